/*
 * Routes the user after the sign-in that follows SMS verification, with the same choices as after
 * a password reset. Success opens gesture setup when no gesture hash is stored, and the main
 * screen otherwise. Failure returns to the sign-in screen. The SMS screen is finished in each
 * case.
 */
package com.talsatia.safety.activity;

import android.text.TextUtils;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.common.SafetySettings;

class SmsVerifySignInCallback implements LoadListener {
    final SmsVerifySubmitCallback callback;

    SmsVerifySignInCallback(final SmsVerifySubmitCallback listener) {
        this.callback = listener;
    }

    @Override
    public void onSuccess(final Integer code, final String message) {
        final SafetySettings settings = SafetySettings.getInstance();
        assert settings != null;
        if (TextUtils.isEmpty(settings.getGesture())) {
            callback.activity.openActivity(GestureSettingActivity.class);
        } else {
            callback.activity.openActivity(MainActivity.class);
        }
        callback.activity.finish();
    }

    @Override
    public void onFailure(final Integer code, final String message) {
        callback.activity.openActivity(SignInActivity.class);
        callback.activity.finish();
    }
}
