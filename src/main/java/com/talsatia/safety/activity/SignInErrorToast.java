/*
 * Shows the connection-failed tip; SignInTimeoutCallback posts it to the UI thread, where toasts
 * must be shown.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.R;

class SignInErrorToast implements Runnable {
    final SignInTimeoutCallback callback;

    SignInErrorToast(SignInTimeoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.showToast(R.string.tips_connect_failed);
    }
}
