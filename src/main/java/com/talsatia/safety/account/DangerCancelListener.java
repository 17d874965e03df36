/*
 * Handles a session timeout during danger submission: when the owning lookup has a callback, it
 * drops the pending danger and reports failure.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.http.TimeoutCallback;

class DangerCancelListener implements TimeoutCallback {

    final DangerLocationListener owner;

    DangerCancelListener(DangerLocationListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeout() {
        if (owner.callback != null) {
            DangerReporter.currentDanger = null;
            owner.callback.onFailure();
        }
    }
}
