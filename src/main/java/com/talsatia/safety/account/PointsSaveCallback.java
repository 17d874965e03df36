/*
 * After a successful request for the given UserPoints object, caches its points in the local
 * user_points table, then passes the outcome to the wrapped listener if there is one.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.UserPoints;

final class PointsSaveCallback implements LoadListener {
    final UserPoints points;
    final LoadListener callback;

    PointsSaveCallback(UserPoints points, LoadListener callback) {
        this.points = points;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        // A success that still leaves points null is reported as a failure with code -1, and
        // nothing is written.
        if (points.getPoints() == null) {
            if (callback != null) {
                callback.onFailure(-1, "failed to get points");
            }
            return;
        }
        // The update has no where clause, so it rewrites every row; an insert happens only when no
        // row existed to update, which keeps the table at a single cached row.
        if (UserPointsManager.database.update("user_points", UserPointsManager.toContentValues(points), null, null) <= 0) {
            UserPointsManager.database.insert("user_points", null, UserPointsManager.toContentValues(points));
        }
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
