/*
 * Bridges a token lookup to the avatar upload. When a token and an image id arrive, it passes them
 * to the settings activity together with the local image path it was given.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.account.TokenListener;

class AvatarUrlCallback implements TokenListener {
    final PersonSettingsActivity activity;
    final String imagePath;

    AvatarUrlCallback(final PersonSettingsActivity activity, final String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void onToken(final String upToken, final String imageId) {
        activity.uploadAvatar(imagePath, upToken, imageId);
    }
}
