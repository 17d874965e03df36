/*
 * Sign-in screen that checks the typed user name and password and puts them on the current user.
 * It then asks UserManager to encrypt the password and sign in, with a timeout callback and a
 * result listener that are given this activity. The sign-up and forgot-password buttons open
 * UserActivity with "i_am_from" set to 1 or 3. Each text field is paired with its clear icon
 * through a ClearIconWatcher and a ClearTextListener.
 */
package com.talsatia.safety.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.commonlib.http.StringUtils;
import com.talsatia.safety.R;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.bean.User;
import com.talsatia.safety.listener.ClearIconWatcher;
import com.talsatia.safety.listener.ClearTextListener;
import com.talsatia.safety.util.InputValidator;

public class SignInActivity extends BaseActivity {

    @Bind(R.id.et_user)
    EditText etUserName;

    @Bind(R.id.et_pwd)
    EditText etUserPassword;

    @Bind(R.id.iv_user_cls)
    ImageView ivUserNameClear;

    @Bind(R.id.iv_pwd_cls)
    ImageView ivUserPasswordClear;

    public void signUp(View v) {
        Intent intent = new Intent(this, UserActivity.class);
        intent.putExtra("i_am_from", 1);

        startActivity(intent);
    }

    public void forgetPassword(View v) {
        Intent intent = new Intent(this, UserActivity.class);
        intent.putExtra("i_am_from", 3);

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_sign_in);

        ButterKnife.bind(this);

        etUserName.addTextChangedListener(new ClearIconWatcher(ivUserNameClear));
        etUserPassword.addTextChangedListener(new ClearIconWatcher(ivUserPasswordClear));

        ivUserNameClear.setOnClickListener(new ClearTextListener(etUserName));
        ivUserPasswordClear.setOnClickListener(new ClearTextListener(etUserPassword));
    }

    public void signIn(View v) {
        // InputValidator checks the name with 11 as its length argument; null means the name was
        // rejected.
        String userName = InputValidator.validateInput(this, etUserName, 11);
        String userPassword;

        if (userName == null) {
            return;
        }

        // The password is only trimmed and checked for emptiness.
        userPassword = StringUtils.getTextTrimmed(etUserPassword);

        if (TextUtils.isEmpty(userPassword)) {
            showToast(R.string.password_empty);
            return;
        }

        User user = UserManager.getCurrentUser();

        user.setUserName(userName);
        user.setUserPassword(userPassword);

        // Runs after the plain password is set on the user and before signIn sends the request.
        UserManager.encryptPassword();

        // The session callback is installed before the sign-in request starts.
        HttpHelper.setSessionCallback(new SignInTimeoutCallback(this));

        UserManager.signIn(new SignInResultListener(this));
    }
}
