/*
 * On success, writes the given trail back to the local table, matching on the local "__id" column
 * rather than the server "id", then passes the outcome to the wrapped listener if there is one.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Trail;

final class UpdateTrailByIdCallback implements LoadListener {
    final Trail trail;
    final LoadListener callback;

    UpdateTrailByIdCallback(Trail trail, LoadListener callback) {
        this.trail = trail;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        // Only an existing row changes; if no row has this __id, nothing is written and no insert
        // follows.
        TrailManager.database.update("trail", TrailManager.toContentValues(trail), "__id = ?", new String[]{trail.get__id() + ""});
        if (callback != null) {
            callback.onSuccess(code, body);
        }
    }

    @Override
    public void onFailure(Integer code, String reason) {
        if (callback != null) {
            callback.onFailure(code, reason);
        }
    }
}
