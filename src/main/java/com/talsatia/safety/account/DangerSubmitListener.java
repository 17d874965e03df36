package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;

/**
 * A successful create keeps currentDanger so relieveDanger can relieve it later. A failed one clears
 * it.
 */
class DangerSubmitListener implements LoadListener {

    final DangerLocationListener owner;

    DangerSubmitListener(DangerLocationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Integer statusCode, String response) {
        if (owner.callback != null) {
            owner.callback.onSuccess();
        }
    }

    @Override
    public void onFailure(Integer statusCode, String response) {
        if (owner.callback != null) {
            // Cleared only when a callback was given.
            DangerReporter.currentDanger = null;
            owner.callback.onFailure();
        }
    }
}
