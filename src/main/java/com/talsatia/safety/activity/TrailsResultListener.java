/*
 * Reloads the trail list after a trail request on success and failure alike; a failure first shows
 * the server's message.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;

class TrailsResultListener implements LoadListener {
    final TrailsActivity activity;


    TrailsResultListener(TrailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer userId, String trailId) {
        activity.reloadTrails();
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        activity.showToast(message);
        activity.reloadTrails();
    }
}
