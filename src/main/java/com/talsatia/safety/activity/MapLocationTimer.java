package com.talsatia.safety.activity;

import android.os.CountDownTimer;

import com.talsatia.safety.account.TrailManager;

class MapLocationTimer extends CountDownTimer {
    final MapActivity activity;
    final String locationKey;

    MapLocationTimer(final MapActivity activity, final long millisInFuture,
                     final long countDownInterval, final String locationKey) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.locationKey = locationKey;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        TrailManager.queryTrail(
                activity.trail,
                new MapLocationCallback(this));
    }

    @Override
    public void onFinish() { }
}
