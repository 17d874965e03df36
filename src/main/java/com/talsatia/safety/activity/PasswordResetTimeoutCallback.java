/*
 * On timeout, gives runOnUiThread a PasswordResetRunnable built from this callback, so the
 * runnable runs on the activity's UI thread.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.TimeoutCallback;

class PasswordResetTimeoutCallback implements TimeoutCallback {
    final PasswordResettingActivity activity;

    PasswordResetTimeoutCallback(final PasswordResettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        activity.runOnUiThread(new PasswordResetRunnable(this));
    }
}
