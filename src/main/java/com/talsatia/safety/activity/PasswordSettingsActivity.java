package com.talsatia.safety.activity;

import android.os.Bundle;
import android.view.View;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.dialog.PasswordDialog;
import com.talsatia.safety.dialog.SettingsDialog;
import com.talsatia.safety.util.ActionBarUtils;

public class PasswordSettingsActivity extends BaseActivity {

    private PasswordDialog passwordHelper;
    private SettingsDialog gestureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903078);
        ActionBarUtils.showActionBar(this, getString(2131034280), true);
        passwordHelper = new PasswordDialog(this);
        gestureHelper = new SettingsDialog(this);
    }

    public void changePassword(View view) {
        passwordHelper.show();
    }

    public void changeGesture(View view) {
        gestureHelper.show();
    }


}
