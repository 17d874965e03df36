/*
 * Brings the local trail table for one user into line with a list of trails from the server. On
 * success it sorts the list and loads the cached trails from startTime up to the start time of the
 * last sorted trail. It then upserts every server trail by id and deletes any cached trail whose
 * id was not updated. Finally it notifies the wrapped listener if there is one.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Trail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class TrailSyncCallback implements LoadListener {
    final List trails;
    final int userId;
    final String startTime;
    final LoadListener callback;

    TrailSyncCallback(List trails, int userId, String startTime, LoadListener callback) {
        this.trails = trails;
        this.userId = userId;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        // Collections.sort needs the elements to be Comparable; after sorting, the last element
        // sets the end of the cache window.
        Collections.sort(trails);
        List localIds = new ArrayList();
        // An empty server list gives an end time of "0".
        String endTime = trails.size() > 0 ? ((Trail) trails.get(trails.size() - 1)).getStartTime() : "0";
        // This is loaded before the upserts, so it reflects the table as it was before this pass
        // wrote anything.
        List cachedTrails = TrailManager.loadTrails(userId, startTime, endTime);
        for (Iterator iter = trails.iterator(); iter.hasNext(); ) {
            Trail trail = (Trail) iter.next();
            // Only ids whose update touched an existing row go into localIds; newly inserted
            // trails are not recorded.
            if (TrailManager.database.update("trail", TrailManager.toContentValues(trail), "id = ?", new String[]{trail.getId() + ""}) <= 0) {
                TrailManager.database.insert("trail", null, TrailManager.toContentValues(trail));
            } else {
                localIds.add(trail.getId());
            }
        }
        for (Iterator iter = cachedTrails.iterator(); iter.hasNext(); ) {
            Trail trail = (Trail) iter.next();
            // Any cached trail whose id was not updated is removed; for example, cached ids 1, 2,
            // 3 with server ids 2, 3 deletes row 1.
            if (!localIds.contains(trail.getId())) {
                TrailManager.database.delete("trail", "id = ?", new String[]{trail.getId() + ""});
            }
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
