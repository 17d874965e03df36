/*
 * Starts SMS verification for the entered phone once the user check succeeds; on failure shows the
 * error and clears the name field.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.StringUtils;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.account.VerifyManager;

class UserResultListener implements LoadListener {
    final UserActivity activity;
    final String phone;

    UserResultListener(UserActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Integer userId, String message) {
        String countCode = StringUtils.getTextTrimmed(activity.tvCountCode);
        // The trimmed country code loses its plus sign, so "+86" becomes "86".
        countCode = countCode.replace("+", "");
        VerifyManager.startSmsVerify(activity, countCode, phone, activity.fromType);
    }

    @Override
    public void onFailure(Integer errorCode, String error) {
        activity.showToast(error);
        activity.etUserName.setText("");
    }
}
