/*
 * Fetches the user's points from the server and caches them in a one-row user_points table, which
 * getPoints reads without any request. syncPoints passes a fresh UserPoints object to the search
 * and lets PointsSaveCallback store whatever that object holds after success.
 */
package com.talsatia.safety.account;

import android.content.ContentValues;
import android.database.Cursor;

import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.commonlib.http.CursorValues;
import com.talsatia.safety.bean.UserPoints;

public class UserPointsManager extends ApiHelper {

    /**
     * Reads the __id and points columns of the current row; the names match toContentValues.
     */
    private static UserPoints fromCursor(Cursor cursor) {
        UserPoints userPoints = new UserPoints();
        userPoints.set__id(CursorValues.getIntColumn(cursor, "__id"));
        userPoints.setPoints(CursorValues.getIntColumn(cursor, "points"));
        return userPoints;
    }

    static ContentValues toContentValues(UserPoints userPoints) {
        ContentValues values = new ContentValues();
        CursorValues.putInteger(values, "__id", userPoints.get__id());
        CursorValues.putInteger(values, "points", userPoints.getPoints());
        return values;
    }

    public static void syncPoints(LoadListener callback) {
        UserPoints points = new UserPoints();
        // The same object serves as the query and as the value PointsSaveCallback checks and
        // stores once the request succeeds.
        search(points, UserPoints.class, new PointsSaveCallback(points, callback), null, null);
    }

    public static Integer getPoints() {
        Integer points = null;
        // Reads only the first row; the result is null when the table is empty.
        Cursor cursor = database.query("user_points", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            points = fromCursor(cursor).getPoints();
        }
        cursor.close();
        return points;
    }
}
