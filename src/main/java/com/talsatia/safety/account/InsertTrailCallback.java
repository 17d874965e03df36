/*
 * When the server accepts the request, stores TrailManager's current trail as a new row in the
 * local trail table, then passes the outcome to the wrapped listener if there is one.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;

final class InsertTrailCallback implements LoadListener {
    final LoadListener callback;

    InsertTrailCallback(LoadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        // The insert runs before the wrapped listener, so that listener already sees the stored
        // row; a failure writes nothing.
        TrailManager.database.insert("trail", null, TrailManager.toContentValues(TrailManager.currentTrail));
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
