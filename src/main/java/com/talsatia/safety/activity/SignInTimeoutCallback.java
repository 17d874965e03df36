/*
 * Turns a sign-in timeout into the connection-failed tip, using runOnUiThread so the toast runs on
 * the UI thread whatever thread reports the timeout.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.TimeoutCallback;

class SignInTimeoutCallback implements TimeoutCallback {

    final SignInActivity activity;

    SignInTimeoutCallback(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        activity.runOnUiThread(new SignInErrorToast(this));
    }
}
