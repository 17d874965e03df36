/*
 * Polls trail data while the countdown runs. Each tick queries the map activity's current trail
 * and hands the results to a query callback that holds this timer. The finish step does nothing.
 */
package com.talsatia.safety.activity;

import android.os.CountDownTimer;

import com.talsatia.safety.account.TrailManager;

class MapLocationTimer extends CountDownTimer {
    final MapActivity activity;
    final String trailId;

    MapLocationTimer(final MapActivity activity, final long millisInFuture,
                     final long countDownInterval, final String trailId) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.trailId = trailId;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        TrailManager.queryTrail(
                activity.trail,
                new MapTrailQueryCallback(this));
    }

    @Override
    public void onFinish() { }
}
