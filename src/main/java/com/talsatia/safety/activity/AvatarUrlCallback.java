package com.talsatia.safety.activity;

import com.talsatia.safety.account.TokenListener;

class AvatarUrlCallback implements TokenListener {
    final PersonSettingsActivity activity;
    final String avatarId;

    AvatarUrlCallback(final PersonSettingsActivity activity, final String avatarId) {
        this.activity = activity;
        this.avatarId = avatarId;
    }

    @Override
    public void onToken(final String upToken, final String imageId) {
        activity.updateProfile(avatarId, upToken, imageId);
    }
}
