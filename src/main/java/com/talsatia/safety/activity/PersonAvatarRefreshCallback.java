/*
 * Finishes an avatar change once the user save returns. Success reloads the avatar image into the
 * settings screen's view. Failure shows the message and puts back the replaced avatar URL, so the
 * in-memory user no longer carries the unsaved one.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.util.AvatarLoader;

class PersonAvatarRefreshCallback implements LoadListener {
    final PersonAvatarListener listener;
    final String oldAvatar;

    PersonAvatarRefreshCallback(final PersonAvatarListener listener, final String oldAvatar) {
        this.listener = listener;
        this.oldAvatar = oldAvatar;
    }

    @Override
    public void onSuccess(Integer count, String message) {
        AvatarLoader.loadDefaultAvatar(listener.activity, listener.activity.ivAvatar);
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        listener.activity.showToast(message);
        listener.activity.user.setAvatar(oldAvatar);
    }
}
