/*
 * Runs when the avatar upload result arrives. On success, the user's avatar becomes the configured
 * URL prefix plus the image id plus the suffix "!320x320"; for example, id abc gives prefix +
 * "abc!320x320". The user is then saved, and the old URL is kept so a failed save can restore it.
 * On failure, the message is only shown.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.R;
import com.talsatia.safety.account.ResultListener;
import com.talsatia.safety.account.UserManager;

class PersonAvatarListener implements ResultListener {
    final PersonSettingsActivity activity;
    final String avatarId;

    PersonAvatarListener(final PersonSettingsActivity activity, final String avatarId) {
        this.activity = activity;
        this.avatarId = avatarId;
    }

    @Override
    public void onSuccess() {
        final String oldAvatar = activity.user.getAvatar();
        activity.user.setAvatar(activity.getString(R.string.qiniu_url_prefix)
                + avatarId + "!320x320");
        UserManager.saveUser(new PersonAvatarRefreshCallback(this, oldAvatar));
    }

    @Override
    public void onFailure(final int errorCode, final String msg) {
        activity.showToast(msg);
    }
}
