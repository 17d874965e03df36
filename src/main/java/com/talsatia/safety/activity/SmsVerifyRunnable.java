/*
 * Shows the session-timeout message on the SMS verification screen, which it reaches through the
 * timeout callback that owns this task.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.R;

class SmsVerifyRunnable implements Runnable {
    final SmsVerifyTimeoutCallback listener;

    SmsVerifyRunnable(final SmsVerifyTimeoutCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.showToast(R.string.session_timeout);
    }
}
