package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.account.LocationRepository;

class MapUploadCallback implements LoadListener {
    final boolean shouldRestart;
    final MapActivity activity;
    final String locationKey;

    MapUploadCallback(final MapActivity activity, final String locationKey, final boolean shouldRestart) {
        this.activity = activity;
        this.locationKey = locationKey;
        this.shouldRestart = shouldRestart;
    }

    @Override
    public void onSuccess(final Integer count, final String message) {
        activity.showTrailPoints(LocationRepository.getCachedLocations(locationKey));
        if (shouldRestart) {
            activity.refreshTimer.start();
        }
    }

    @Override
    public void onFailure(Integer code, String message) {
        if (shouldRestart) {
            activity.refreshTimer.start();
        }
    }
}
