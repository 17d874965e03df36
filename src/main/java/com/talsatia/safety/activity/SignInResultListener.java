/*
 * Handles the sign-in result: success opens gesture setup when no gesture is stored, otherwise the
 * main screen; failure shows the message and empties both input fields.
 */
package com.talsatia.safety.activity;

import android.text.TextUtils;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.common.SafetySettings;

class SignInResultListener implements LoadListener {
    final SignInActivity activity;

    SignInResultListener(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer userId, String username) {
        //登录成功，如果没有设置手势密码，则跳转到设置手势密码界面，否则直接跳转到主界面
        SafetySettings settings = SafetySettings.getInstance();
        assert settings != null;
        if (TextUtils.isEmpty(settings.getGesture())) {
            activity.openActivity(GestureSettingActivity.class);
        } else {
            //跳转到主界面
            activity.openActivity(MainActivity.class);
        }
        // Finishing removes the sign-in screen, so Back does not return to it after either target
        // opens.
        activity.finish();
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        activity.showToast(message);
        activity.etUserName.setText("");
        activity.etUserPassword.setText("");
    }
}
