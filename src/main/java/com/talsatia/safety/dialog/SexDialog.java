/*
 * Bottom menu that sets the current user's sex, sending 1, 2 or 0 for the secret, male and female
 * views. The new value is written to the user before saving, and SexChangeCallback restores the
 * old one on failure and then dismisses. Cancel dismisses at once.
 */
package com.talsatia.safety.dialog;

import android.view.View;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.bean.User;

public class SexDialog extends BottomDialog implements View.OnClickListener {

    /**
     * Read once when the dialog is built; SexChangeCallback writes to this same reference.
     */
    User user = UserManager.getCurrentUser();

    public SexDialog(BaseActivity activity) {
        super(activity, R.layout.dialog_change_sex);
    }

    private void changeSex(Integer sex) {
        final Integer oldSex = user.getSex();
        user.setSex(sex);
        UserManager.saveUser(new SexChangeCallback(this, oldSex));
    }

    @Override
    protected void bindViews(View parent) {
        parent.findViewById(R.id.secretTv).setOnClickListener(this);
        parent.findViewById(R.id.maleTv).setOnClickListener(this);
        parent.findViewById(R.id.femaleTv).setOnClickListener(this);
        parent.findViewById(R.id.filterCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.secretTv:
            changeSex(1);
            break;
        case R.id.maleTv:
            changeSex(2);
            break;
        case R.id.femaleTv:
            changeSex(0);
            break;
        case R.id.filterCancel:
            dismiss();
            break;
        }
    }
}
