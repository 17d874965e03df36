/*
 * Handles the answer to a trail list request; either way trails are appended and the list's
 * pull-refresh and load-more controls are reset.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.account.TrailManager;
import com.talsatia.safety.bean.Trail;

import java.util.List;

class TrailsListResultListener implements LoadListener {
    final TrailsActivity activity;
    /**
     * Trail list given at construction and appended on success.
     */
    final List trails;

    TrailsListResultListener(TrailsActivity activity, List trails) {
        this.activity = activity;
        this.trails = trails;
    }

    @Override
    public void onSuccess(Integer userId, String message) {
        activity.appendTrails(trails);
        activity.lvTrails.setPullRefreshEnable(true);
        activity.lvTrails.stopLoadMore();
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        // On failure, trails are still read through TrailManager using the same userId and
        // lastStartTime, so the list keeps growing.
        activity.showToast(message);

        List<Trail> trailList = TrailManager.loadTrails(activity.userId, activity.lastStartTime);
        activity.appendTrails(trailList);
        // As on success, pull to refresh is re-enabled and the load-more state ended after
        // appending.
        activity.lvTrails.setPullRefreshEnable(true);
        activity.lvTrails.stopLoadMore();
    }
}
