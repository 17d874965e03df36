/*
 * Runs the SMS code step of a flow, and the flow is chosen by the "i_am_from" extra. onCreate
 * reads that extra along with the user name and country code, and resumes any countdown kept in
 * LastVerifyStore. getVerC asks for a code for the user name and starts a fresh 60-second
 * SmsCountdownTimer. next checks the typed code and fills the current user, then registers for
 * source 1 or submits a UserVerify for sources 3 and 5. Callback classes handle the results.
 */
package com.talsatia.safety.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.R;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.account.UserVerifyManager;
import com.talsatia.safety.account.VerifyManager;
import com.talsatia.safety.bean.User;
import com.talsatia.safety.bean.Verify;
import com.talsatia.safety.bean.UserVerify;
import com.talsatia.safety.common.LastVerifyStore;
import com.talsatia.safety.util.ActionBarUtils;
import com.talsatia.safety.util.InputValidator;

public class SMSVerifyActivity extends BaseActivity {

    @Bind(R.id.et_ver_c)
    EditText etVerifyCode;

    @Bind(R.id.btn_get_ver_c)
    Button btnGetVerC;

    private User user;
    /**
     * Flow marker from the "i_am_from" extra: next handles 1, 3 and 5, and 0 means the extra was
     * not given.
     */
    private int source;
    private String userName;
    private String countryCode;

    /**
     * Requests a new code, records when it was requested and starts a 60-second countdown
     * (60000 ms).
     */
    public void getVerC(View v) {
        LastVerifyStore store = LastVerifyStore.getInstance();
        // Records the request time in the shared store, and onCreate later asks that store how
        // much of the countdown is left.
        store.setLastVerifyTime(System.currentTimeMillis());
        Verify verify = new Verify();
        verify.setPhone(userName);
        VerifyManager.requestSmsCode(verify, null);

        SmsCountdownTimer timer = new SmsCountdownTimer(this, 60000L);
        timer.start();
    }

    private void submitVerification(int source) {
        UserVerify uv = new UserVerify();
        UserVerifyManager.submitVerify(uv, new SmsVerifyNextCallback(this, source, uv));
    }

    public void next(View v) {
        // Null means the input was rejected; the method returns before the user object is changed.
        String code = InputValidator.validateInput(this, etVerifyCode, 4);

        if (code == null) {
            return;
        }

        user.setUserName(userName);
        user.setCountryCode(countryCode);

        user.setSex(0);

        user.setUserPassword(code);

        // Sources other than 1, 3 and 5 match no case and send nothing.
        switch (source) {
            case 1: {
                // The session callback is installed before the register request starts.
                HttpHelper.setSessionCallback(new SmsVerifyTimeoutCallback(this));
                UserManager.register(new SmsVerifySubmitCallback(this));
                break;
            }
            case 3:
            case 5: {
                submitVerification(source);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sms_verify);
        ButterKnife.bind(this);

        ActionBarUtils.showActionBar(this, "", true);

        source = getIntent().getIntExtra("i_am_from", 0);

        if (source == 0) {
            finish();
        }

        user = UserManager.getCurrentUser();

        userName = getIntent().getStringExtra("userName");
        countryCode = getIntent().getStringExtra("countryCode");

        LastVerifyStore store = LastVerifyStore.getInstance();

        // resume a countdown that is still running (seconds left)
        if (store.getCountdownLeft() > 0L) {
            // getCountdownLeft is in seconds, so 25 seconds left becomes a 25000 ms timer.
            SmsCountdownTimer timer = new SmsCountdownTimer(this, store.getCountdownLeft() * 1000L);
            timer.start();
        }
    }
}
