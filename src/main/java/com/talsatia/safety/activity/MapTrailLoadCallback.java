/*
 * Handles the end of a trail load for trailId. On success it passes that trail's cached locations
 * to activity.showTrailPoints. On either outcome it restarts the activity's refresh timer when
 * shouldRestart is set.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.account.LocationRepository;

class MapTrailLoadCallback implements LoadListener {
    final boolean shouldRestart;
    final MapActivity activity;
    final String trailId;

    MapTrailLoadCallback(final MapActivity activity, final String trailId, final boolean shouldRestart) {
        this.activity = activity;
        this.trailId = trailId;
        this.shouldRestart = shouldRestart;
    }

    @Override
    public void onSuccess(final Integer count, final String message) {
        // Points come from LocationRepository's cache for trailId, not from the callback's count
        // or message.
        activity.showTrailPoints(LocationRepository.getCachedLocations(trailId));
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
