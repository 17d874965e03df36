package com.talsatia.safety.account;

import android.widget.Toast;

import com.talsatia.commonlib.callback.LoadListener;

final class TrailUpdateCallback implements LoadListener {
    @Override
    public void onSuccess(Integer code, String body) {
        BackgroundTasks.database.update("trail", BackgroundTasks.toContentValues(BackgroundTasks.currentTrail), "id = ?", new String[]{BackgroundTasks.currentTrail.getId() + ""});
    }

    @Override
    public void onFailure(Integer code, String reason) {
        Toast.makeText(BackgroundTasks.context, reason, Toast.LENGTH_SHORT).show();
    }
}
