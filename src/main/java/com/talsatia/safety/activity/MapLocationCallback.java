package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;

class MapLocationCallback implements LoadListener {
    final MapLocationTimer timer;

    MapLocationCallback(final MapLocationTimer outer) {
        this.timer = outer;
    }

    @Override
    public void onSuccess(final Integer count, final String message) {
        timer.activity.handleShare(timer.locationKey);
    }

    @Override
    public void onFailure(Integer code, String message) {

    }
}
