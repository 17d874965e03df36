/*
 * On success, rewrites the local trail row whose server id matches the given trail, then reports
 * to the wrapped listener if there is one; failures go straight to the listener.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Trail;

final class UpdateTrailCallback implements LoadListener {
    final Trail trail;
    final LoadListener callback;

    UpdateTrailCallback(Trail trail, LoadListener callback) {
        this.trail = trail;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        // No insert follows, so a trail with no matching id row is not stored locally.
        TrailManager.database.update("trail", TrailManager.toContentValues(trail), "id = ?", new String[]{trail.getId() + ""});
        if (callback != null) {
            callback.onSuccess(code, body);
        }
    }

    @Override
    public void onFailure(Integer code, String reason) {
        callback.onFailure(code, reason);
    }
}
