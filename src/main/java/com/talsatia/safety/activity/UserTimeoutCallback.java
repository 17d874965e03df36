/*
 * Turns a user request timeout into the connection-failed tip, run on the UI thread through
 * runOnUiThread.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.TimeoutCallback;

class UserTimeoutCallback implements TimeoutCallback {
    final UserActivity activity;

    UserTimeoutCallback(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        activity.runOnUiThread(new UserErrorToast(this));
    }
}
