/*
 * Reloads the trail list when a refresh request times out.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.TimeoutCallback;

class TrailsRefreshCallback implements TimeoutCallback {
    final TrailsActivity activity;

    TrailsRefreshCallback(TrailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        activity.reloadTrails();
    }
}
