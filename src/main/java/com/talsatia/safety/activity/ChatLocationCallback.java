package com.talsatia.safety.activity;

import com.amap.api.location.AMapLocation;
import com.talsatia.safety.R;
import com.talsatia.safety.util.LocationCallback;

/**
 * Sends a location fix as a chat message.
 */
class ChatLocationCallback implements LocationCallback {
    final ChatClickListener listener;

    ChatLocationCallback(ChatClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationFailed() {
        listener.activity.showToast(R.string.tips_loc_failed);
        // On failure the add panel is closed, the same as tapping the add button.
        listener.activity.onClick(listener.activity.coIVChatAdd);
    }

    @Override
    public void onLocationReceived(AMapLocation location) {
        listener.activity.sendLocation(location);
    }
}
