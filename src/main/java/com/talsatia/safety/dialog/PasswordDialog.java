/*
 * Bottom menu for password actions. Reset opens PasswordResettingActivity with extra "i_am_from"
 * set to 2. Forget starts SMS verification with "86", the current user's user name as the phone,
 * and code 3.
 */
package com.talsatia.safety.dialog;

import android.content.Intent;
import android.view.View;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.account.VerifyManager;
import com.talsatia.safety.activity.PasswordResettingActivity;

public class PasswordDialog extends BottomDialog implements View.OnClickListener {

    public PasswordDialog(BaseActivity activity) {
        super(activity, R.layout.dialog_change_password);
    }

    @Override
    protected void bindViews(View parent) {
        parent.findViewById(R.id.resetPwdTv).setOnClickListener(this);
        parent.findViewById(R.id.forgetPwdTv).setOnClickListener(this);
        parent.findViewById(R.id.filterCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.resetPwdTv:
            Intent resetPwdIntent = activity.createIntent(PasswordResettingActivity.class);
            resetPwdIntent.putExtra("i_am_from", 2);
            activity.startActivity(resetPwdIntent);
            break;
        case R.id.forgetPwdTv:
            String phone = UserManager.getCurrentUser().getUserName();
            VerifyManager.startSmsVerify(activity, "86", phone, 3);
            break;
        }

        // Reached after every click, including cancel, so each choice closes the menu.
        dismiss();
    }
}
