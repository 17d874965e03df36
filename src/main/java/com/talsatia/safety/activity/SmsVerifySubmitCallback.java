/*
 * Handles the reply to a submitted SMS code. On success, a session callback is installed before
 * signing in again, so it covers that request, and the sign-in result goes to the follow-up
 * callback. On failure, the message is shown and the code field is cleared.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.account.UserManager;

class SmsVerifySubmitCallback implements LoadListener {
    final SMSVerifyActivity activity;

    SmsVerifySubmitCallback(final SMSVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Integer count, final String message) {
        // 验证成功后重新登录
        HttpHelper.setSessionCallback(new SmsVerifySignInTimeout(this));
        UserManager.signIn(
                new SmsVerifySignInCallback(this)
        );
    }

    @Override
    public void onFailure(final Integer code, final String message) {
        activity.showToast(message);
        activity.etVerifyCode.setText("");
    }
}
