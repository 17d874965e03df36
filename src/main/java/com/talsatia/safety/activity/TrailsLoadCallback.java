/*
 * On a trail request timeout, falls back to TrailManager.loadTrails with the activity's userId and
 * lastStartTime, appends the result, then re-enables pull to refresh and stops load-more, as the
 * failure path of TrailsListResultListener does.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.TimeoutCallback;
import com.talsatia.safety.account.TrailManager;
import com.talsatia.safety.bean.Trail;

import java.util.List;

class TrailsLoadCallback implements TimeoutCallback {
    final TrailsActivity activity;


    TrailsLoadCallback(TrailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        List<Trail> trailList = TrailManager.loadTrails(activity.userId, activity.lastStartTime);
        activity.appendTrails(trailList);
        activity.lvTrails.setPullRefreshEnable(true);
        activity.lvTrails.stopLoadMore();
    }
}
