/*
 * Shows the session-timeout message on the password reset screen, which it reaches through the
 * timeout callback that owns this task.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.R;

class PasswordResetRunnable implements Runnable {
    final PasswordResetTimeoutCallback listener;

    PasswordResetRunnable(final PasswordResetTimeoutCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.showToast(R.string.session_timeout);
    }
}
