/*
 * Entry point for SMS verification: startSmsVerify posts a ShowSmsVerifyRunnable to the activity's
 * UI thread, and that runnable calls requestSmsCode, which searches at the getSmsMessageCode path.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Verify;

public class VerifyManager extends ApiHelper {
    public static void startSmsVerify(BaseActivity activity, String countryCode, String phone, int type) {
        // runOnUiThread runs the task at once when already on the UI thread and otherwise queues
        // it.
        activity.runOnUiThread(new ShowSmsVerifyRunnable(activity, phone, type, countryCode));
    }

    public static void requestSmsCode(Verify verify, LoadListener callback) {
        search(verify, Verify.class, callback, new SmsMessageCodeUrl(), null);
    }
}
