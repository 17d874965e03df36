/*
 * Bottom menu for gesture settings. Setting a gesture opens GestureSettingActivity with extra
 * "i_am_from" set to 4. Forgetting starts SMS verification with "86", the current user's user name
 * as the phone, and code 5.
 */
package com.talsatia.safety.dialog;

import android.content.Intent;
import android.view.View;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.account.VerifyManager;
import com.talsatia.safety.activity.GestureSettingActivity;

public class SettingsDialog extends BottomDialog implements View.OnClickListener {

    public SettingsDialog(BaseActivity activity) {
        super(activity, R.layout.dialog_change_gesture);
    }

    @Override
    protected void bindViews(View parent) {
        parent.findViewById(R.id.setGestureTv).setOnClickListener(this);
        parent.findViewById(R.id.btn_gesture_forget).setOnClickListener(this);
        parent.findViewById(R.id.filterCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        case R.id.setGestureTv:
            Intent setGestureIntent = activity.createIntent(GestureSettingActivity.class);
            setGestureIntent.putExtra("i_am_from", 4);
            activity.startActivity(setGestureIntent);
            break;
        case R.id.btn_gesture_forget:
            String phone = UserManager.getCurrentUser().getUserName();
            VerifyManager.startSmsVerify(activity, "86", phone, 5);
            break;
        }

        // Placed after the switch so the menu closes on every click, cancel included, whether an
        // action started or not.
        dismiss();
    }
}
