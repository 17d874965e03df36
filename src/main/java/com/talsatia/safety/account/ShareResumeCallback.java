/*
 * Handles the reply to resumeShare's search. If the trail is still shared and no share is running,
 * it restarts the share service; a failure does nothing.
 */
package com.talsatia.safety.account;

import android.app.Activity;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Trail;
import com.talsatia.safety.service.ShareLocService;

/**
 * Starts the share service again when the user's newest trail is still shared.
 */
final class ShareResumeCallback implements LoadListener {
    final Activity activity;
    final Trail trail;

    ShareResumeCallback(Activity activity, Trail trail) {
        this.activity = activity;
        this.trail = trail;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        // Share status 1 means running. trail is the object resumeShare gave to search. The
        // sharing check keeps a second service start from happening.
        if (Integer.valueOf(1).equals(trail.getShareStatus()) && !TrailManager.isSharingLocation()) {
            TrailManager.currentTrail = trail;
            ShareLocService.start(activity);
        }
    }

    @Override
    public void onFailure(Integer code, String reason) {
    }
}
