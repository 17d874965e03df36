/*
 * On timeout, posts an SmsVerifyRunnable built from this callback through runOnUiThread so it runs
 * on the UI thread.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.TimeoutCallback;

class SmsVerifyTimeoutCallback implements TimeoutCallback {
    final SMSVerifyActivity activity;

    SmsVerifyTimeoutCallback(final SMSVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        activity.runOnUiThread(new SmsVerifyRunnable(this));
    }
}
