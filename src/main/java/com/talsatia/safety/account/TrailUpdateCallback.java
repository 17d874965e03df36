/*
 * On success, rewrites the local row whose id matches TrailManager's current trail with that
 * trail's values; on failure, shows the reason as a short toast using TrailManager's context.
 */
package com.talsatia.safety.account;

import android.widget.Toast;

import com.talsatia.commonlib.callback.LoadListener;

final class TrailUpdateCallback implements LoadListener {
    @Override
    public void onSuccess(Integer code, String body) {
        TrailManager.database.update("trail", TrailManager.toContentValues(TrailManager.currentTrail), "id = ?", new String[]{TrailManager.currentTrail.getId() + ""});
    }

    @Override
    public void onFailure(Integer code, String reason) {
        Toast.makeText(TrailManager.context, reason, Toast.LENGTH_SHORT).show();
    }
}
