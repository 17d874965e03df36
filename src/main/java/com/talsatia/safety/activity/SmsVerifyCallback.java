package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.TimeoutCallback;

class SmsVerifyCallback implements TimeoutCallback {
    final SMSVerifyActivity activity;

    SmsVerifyCallback(final SMSVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        activity.runOnUiThread(new SmsVerifyRunnable(this));
    }
}
