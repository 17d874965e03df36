/*
 * Runs on the UI thread to request an SMS code, throttled by LastVerifyStore. While a countdown is
 * still running it only shows a toast. Otherwise it records the current time and asks
 * VerifyManager for a code for the phone number.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.bean.Verify;
import com.talsatia.safety.common.LastVerifyStore;

final class ShowSmsVerifyRunnable implements Runnable {
    final BaseActivity activity;
    final String phone;
    final int type;
    final String countryCode;

    ShowSmsVerifyRunnable(BaseActivity activity, String phone, int type, String countryCode) {
        this.activity = activity;
        this.phone = phone;
        this.type = type;
        this.countryCode = countryCode;
    }

    @Override
    public void run() {
        Long countDownTime = LastVerifyStore.getInstance().getCountdownLeft();
        if (countDownTime > 0L) {
            // The toast text is the remaining count followed by the resend prompt string.
            activity.showToast(countDownTime + activity.getString(R.string.prompt_sms_resend));
        } else {
            // The time is stored before the request is sent, so even a failed request starts a new
            // countdown.
            LastVerifyStore.getInstance().setLastVerifyTime(System.currentTimeMillis());
            Verify verify = new Verify();
            verify.setPhone(phone);
            // Only the phone number goes into the request; type and country code stay on this
            // runnable so SmsVerifyCallback can pass them to the next screen.
            VerifyManager.requestSmsCode(verify, new SmsVerifyCallback(this));
        }
    }
}
