/*
 * Moves on after the SMS code is accepted. A fromType of 3 goes to password resetting, and any
 * other value goes to gesture setting. Both screens receive fromType as "i_am_from" and the verify
 * object's random number as "verifyCode", and the SMS screen is finished. On failure, the message
 * is shown and the code field is cleared for another try.
 */
package com.talsatia.safety.activity;

import android.content.Intent;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.UserVerify;

class SmsVerifyNextCallback implements LoadListener {
    final SMSVerifyActivity activity;
    final int fromType;
    final UserVerify verify;

    SmsVerifyNextCallback(
            final SMSVerifyActivity activity,
            final int fromType,
            final UserVerify verify) {
        this.activity = activity;
        this.fromType = fromType;
        this.verify = verify;
    }

    @Override
    public void onSuccess(final Integer count, final String message) {
        Intent intent;
        if (fromType == 3) {                                    // 找回密码
            intent = activity.createIntent(PasswordResettingActivity.class);
        } else {
            intent = activity.createIntent(GestureSettingActivity.class);
        }
        intent.putExtra("i_am_from", fromType);
        intent.putExtra("verifyCode", verify.getRandomNum());
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(final Integer code, final String message) {
        activity.showToast(message);
        activity.etVerifyCode.setText("");
    }
}
