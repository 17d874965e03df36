package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.TimeoutCallback;

class SmsVerifySignOutTask implements TimeoutCallback {
    final SmsVerifySubmitCallback callback;

    SmsVerifySignOutTask(final SmsVerifySubmitCallback listener) {
        this.callback = listener;
    }

    @Override
    public void onTimeout() {
        callback.activity.openActivity(SignInActivity.class);
        callback.activity.finish();
    }
}
