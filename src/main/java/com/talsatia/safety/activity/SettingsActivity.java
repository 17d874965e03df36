/*
 * Main settings screen that opens the sub-settings screens, turns LastDefenseService on and off,
 * and signs the user out. The live activity is held in a public static field from onCreate to
 * onDestroy. refreshShakeText shows whether the service is running.
 */
package com.talsatia.safety.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.manager.ActivityStack;
import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.service.LastDefenseService;
import com.talsatia.safety.util.ActionBarUtils;

public class SettingsActivity extends BaseActivity {

    @Bind(R.id.tv_shake_srv)
    TextView tvShakeSrv;

    public static SettingsActivity instance;

    /**
     * Reads the running state from the service each time, not from the saved setting.
     */
    public void refreshShakeText() {
        boolean running = LastDefenseService.isRunning();

        tvShakeSrv.setText(running ? R.string.shaking_running : R.string.shaking_closed);
    }

    /**
     * The clicked view's id picks one of three settings screens.
     */
    public void gotoAnotherActivity(View v) {
        Intent intent = null;

        switch (v.getId()) {
            case R.id.ll_settings_per_info:
                intent = createIntent(PersonSettingsActivity.class);
                break;
            case R.id.ll_settings_pwd:
                intent = createIntent(PasswordSettingsActivity.class);
                break;
            case R.id.ll_settings_reminder:
                intent = createIntent(ReminderSettingActivity.class);
                break;
        }

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        ButterKnife.bind(this);

        ActionBarUtils.showActionBar(this, getString(R.string.title_sub_settings), true);

        instance = this;

        refreshShakeText();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        instance = null;
    }

    public void shakeSrv(View v) {
        boolean running = LastDefenseService.isRunning();

        // The saved shake flag follows each toggle and is written to storage right away.
        if (running) {
            LastDefenseService.stop();
            SafetySettings.getInstance().setShakeSrv(false);
        } else {
            LastDefenseService.start(this);
            SafetySettings.getInstance().setShakeSrv(true);
        }

        SafetySettings.getInstance().save();
    }

    public void signOut(View v) {

        UserManager.signOut();

        // The order is: sign out, finish the other activities, open sign-in, then finish this one.
        ActivityStack.finishOthers(this);
        openActivity(SignInActivity.class);
        finish();
    }
}
