package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;

/**
 * After a successful relief, the pending danger is cleared, so a further relieveDanger does
 * nothing. On failure it is kept.
 */
final class DangerRelieveListener implements LoadListener {

    final DangerCallback callback;

    DangerRelieveListener(DangerCallback callback) {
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
