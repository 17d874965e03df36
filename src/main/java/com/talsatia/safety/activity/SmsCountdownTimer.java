/*
 * Drives the code-request button of the SMS screen. During the countdown, which ticks once a
 * second, the button shows the whole seconds left and stays disabled. At the end it gets its
 * default label back and is enabled.
 */
package com.talsatia.safety.activity;

import android.os.CountDownTimer;

import com.talsatia.safety.R;

class SmsCountdownTimer extends CountDownTimer {
    final SMSVerifyActivity activity;

    public SmsCountdownTimer(final SMSVerifyActivity activity, final long millisInFuture) {
        super(millisInFuture, 1000);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.btnGetVerC.setText(R.string.default_get_code);
        activity.btnGetVerC.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, 59500 ms left shows "59", because integer division drops the remainder.
        activity.btnGetVerC.setText(String.valueOf(millisUntilFinished / 1000));
        activity.btnGetVerC.setEnabled(false);
    }
}
