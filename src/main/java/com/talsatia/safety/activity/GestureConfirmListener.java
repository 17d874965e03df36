/*
 * Checks an entered gesture against the stored one and, on a match, reports through DangerReporter
 * that the danger is over.
 */
package com.talsatia.safety.activity;

import android.text.TextUtils;

import com.talsatia.commonlib.http.StringUtils;
import com.talsatia.safety.R;
import com.talsatia.safety.account.DangerReporter;
import com.talsatia.safety.view.GestureCallback;

class GestureConfirmListener implements GestureCallback {
    final GestureConfirmActivity activity;

    GestureConfirmListener(GestureConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(String passCode) {
        String gesturePass = activity.settings.getGesture();
        // With no gesture stored, the entry is ignored without any message.
        if (!TextUtils.isEmpty(gesturePass)) {
            // The setting is compared with an MD5 hash, so the entered code is hashed before
            // comparing.
            if (gesturePass.equals(StringUtils.md5(passCode))) {
                DangerReporter.relieveDanger(new VerifyCallback(this));
            } else {
                //手势密码不正确，弹出提示
                activity.showToast(R.string.tips_confirm_failed);
            }
        }
    }

}
