/*
 * On timeout, launches SignInActivity from the SmsVerifySubmitCallback's activity and then calls
 * finish on it, taking that screen off the back stack.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.TimeoutCallback;

class SmsVerifySignInTimeout implements TimeoutCallback {
    final SmsVerifySubmitCallback callback;

    SmsVerifySignInTimeout(final SmsVerifySubmitCallback listener) {
        this.callback = listener;
    }

    @Override
    public void onTimeout() {
        callback.activity.openActivity(SignInActivity.class);
        callback.activity.finish();
    }
}
