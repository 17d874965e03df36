/*
 * On success, passes the timer's trailId to handleShare on the timer's activity; on failure
 * nothing is called, so no share step follows.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;

class MapTrailQueryCallback implements LoadListener {
    final MapLocationTimer timer;

    MapTrailQueryCallback(final MapLocationTimer timer) {
        this.timer = timer;
    }

    @Override
    public void onSuccess(final Integer count, final String message) {
        timer.activity.handleShare(timer.trailId);
    }

    @Override
    public void onFailure(Integer code, String message) {

    }
}
