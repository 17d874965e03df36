/*
 * Settings screen with two actions: one opens a password dialog and the other a settings dialog
 * for the gesture. Both dialogs are built once in onCreate and reused on each click, so the click
 * handlers rely on onCreate having run.
 */
package com.talsatia.safety.activity;

import android.os.Bundle;
import android.view.View;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.dialog.PasswordDialog;
import com.talsatia.safety.dialog.SettingsDialog;
import com.talsatia.safety.util.ActionBarUtils;

public class PasswordSettingsActivity extends BaseActivity {

    private PasswordDialog passwordDialog;
    private SettingsDialog gestureDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_sets);
        ActionBarUtils.showActionBar(this, getString(R.string.title_password_set), true);
        passwordDialog = new PasswordDialog(this);
        gestureDialog = new SettingsDialog(this);
    }

    public void changePassword(View view) {
        passwordDialog.show();
    }

    public void changeGesture(View view) {
        gestureDialog.show();
    }


}
