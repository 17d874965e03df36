/*
 * Lets the user change the password, or reset it when the intent carries a non-empty "verifyCode".
 * In reset mode the old-password row is hidden and the code is sent in its place; otherwise the
 * old password is sent hashed. onCreate wires each field to its clear icon. confirmChanges checks
 * the inputs, stores the new password on the current user and submits it, with result and
 * session-timeout callbacks bound to this activity.
 */
package com.talsatia.safety.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.commonlib.http.StringUtils;
import com.talsatia.safety.R;
import com.talsatia.safety.bean.User;
import com.talsatia.safety.common.SafetyState;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.listener.ClearIconWatcher;
import com.talsatia.safety.listener.ClearTextListener;
import com.talsatia.safety.util.ActionBarUtils;

public class PasswordResettingActivity extends BaseActivity {
    @Bind(R.id.ll_old_pwd)
    LinearLayout llOldPwd;
    @Bind(R.id.et_old_pwd)
    EditText etOldPwd;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_n_pwd_again)
    EditText etNewPwdAgain;
    @Bind(R.id.iv_o_pwd_cls)
    ImageView ivOldPwdCls;
    @Bind(R.id.iv_n_pwd_cls)
    ImageView ivNewPwdCls;
    @Bind(R.id.iv_n_pwd_ag_cls)
    ImageView ivNewPwdAgainCls;

    private boolean isResetting;
    private String verifyCode;
    SafetyState sessionState = SafetyState.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd);
        ButterKnife.bind(this);
        ActionBarUtils.showActionBar(this, getString(R.string.title_password_reset), true);
        verifyCode = getIntent().getStringExtra("verifyCode");
        isResetting = !TextUtils.isEmpty(verifyCode);
        llOldPwd.setVisibility(isResetting ? View.GONE : View.VISIBLE);
        ivOldPwdCls.setOnClickListener(new ClearTextListener(etOldPwd));
        ivNewPwdCls.setOnClickListener(new ClearTextListener(etNewPwd));
        etOldPwd.addTextChangedListener(new ClearIconWatcher(ivOldPwdCls));
        etNewPwd.addTextChangedListener(new ClearIconWatcher(ivNewPwdCls));
        etNewPwdAgain.addTextChangedListener(new ClearIconWatcher(ivNewPwdAgainCls));
        ivNewPwdAgainCls.setOnClickListener(new ClearTextListener(etNewPwdAgain));
    }

    public void confirmChanges(View view) {
        String pwd1 = StringUtils.getTextTrimmed(etNewPwd);
        String pwd2 = StringUtils.getTextTrimmed(etNewPwdAgain);
        // Both new fields must be non-empty after trimming; the old password is checked later, and
        // only outside reset mode.
        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
            showToast(R.string.tips_info_incomplete);
            return;
        }
        if (!pwd1.equals(pwd2)) {
            showToast(R.string.tips_password_dif);
            // A mismatch clears both new fields so the user enters them again.
            etNewPwd.setText("");
            etNewPwdAgain.setText("");
            return;
        }
        final User user = UserManager.getCurrentUser();

        // The request method and the name of the proof field depend on the mode: resetpassword
        // with verifyCode, or password with oldPassword.
        String method = isResetting ? "resetpassword" : "password";
        String key = isResetting ? "verifyCode" : "oldPassword";
        String pwd0 = StringUtils.getTextTrimmed(etOldPwd);
        // The old password is prefixed with the user name and hashed with SHA-1 and then MD5. This
        // runs even when the field is empty or unused in reset mode, and it needs a non-null
        // current user.
        String hashedPwd0 = StringUtils.md5(StringUtils.sha1(user.getUserName() + pwd0));
        if (!isResetting && TextUtils.isEmpty(pwd0)) {
            showToast(R.string.tips_info_incomplete);
            return;
        }
        // From here the order matters: the new password is set on the user before encryptPassword
        // runs, and the session callback is installed before the request is submitted. The user
        // object is changed before the server answers.
        user.setUserPassword(pwd1);
        String curPwd = isResetting ? verifyCode : hashedPwd0;
        UserManager.encryptPassword();
        HttpHelper.setSessionCallback(new PasswordResetTimeoutCallback(this));
        UserManager.submitUserInfo(new PasswordResetResultCallback(this), method, key,
                curPwd);
    }


}
