/*
 * Shows the connection-failed tip; UserTimeoutCallback posts it to the UI thread.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.R;

class UserErrorToast implements Runnable {
    final UserTimeoutCallback callback;

    UserErrorToast(UserTimeoutCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.showToast(R.string.tips_connect_failed);
    }
}
