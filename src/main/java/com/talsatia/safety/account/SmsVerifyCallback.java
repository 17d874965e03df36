/*
 * Handles the SMS code request started by ShowSmsVerifyRunnable. On success it shows the sent
 * prompt and opens SMSVerifyActivity with that task's type, phone and country code. On failure it
 * only shows the failure prompt.
 */
package com.talsatia.safety.account;

import android.content.Intent;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.R;
import com.talsatia.safety.activity.SMSVerifyActivity;

class SmsVerifyCallback implements LoadListener {
    final ShowSmsVerifyRunnable task;

    SmsVerifyCallback(ShowSmsVerifyRunnable task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        task.activity.showToast(R.string.prompt_sms_sent);
        Intent intent = task.activity.createIntent(SMSVerifyActivity.class);
        // The phone number is passed under the key "userName" and the type under "i_am_from", so
        // the receiving activity must read these same keys.
        intent.putExtra("i_am_from", task.type);
        intent.putExtra("userName", task.phone);
        intent.putExtra("countryCode", task.countryCode);
        task.activity.startActivity(intent);
    }

    @Override
    public void onFailure(Integer code, String reason) {
        task.activity.showToast(R.string.prompt_sms_failed);
    }
}
