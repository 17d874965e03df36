package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;

/**
 * After a successful update, the pending danger is cleared, so a further submitDanger does
 * nothing. On failure it is kept.
 */
final class DangerCallbackListener implements LoadListener {

    final DangerCallback callback;

    DangerCallbackListener(DangerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer statusCode, String response) {
        DangerReporter.currentDanger = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onFailure(Integer statusCode, String response) {
        if (callback != null) {
            callback.onFailure();
        }
    }
}
