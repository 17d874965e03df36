/*
 * Picks the first screen from the sign-in flag. A flag of 0 goes straight to the main screen;
 * otherwise, a missing local user leads to sign-in. onStart begins a sign-in with no callback and
 * starts a wait thread that holds this activity. redirect opens sign-in when the flag is 1, and
 * otherwise opens gesture setup or the main screen, depending on whether a gesture hash is stored.
 */
package com.talsatia.safety.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.common.SafetyState;

public class WelcomeActivity extends BaseActivity {

    SafetyState sessionState = SafetyState.getInstance();

    final void redirect() {
        if (sessionState.getHasSignIn() == 1) {
            openActivity(SignInActivity.class);
        } else {
            SafetySettings safetySettings = SafetySettings.getInstance();
            assert safetySettings != null;

            if (TextUtils.isEmpty(safetySettings.getGesture())) {
                openActivity(GestureSettingActivity.class);
            } else {
                openActivity(MainActivity.class);
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        if (sessionState.getHasSignIn() == 0) {
            openActivity(MainActivity.class);
            finish();
        } else if (!UserManager.loadLocalUser()) {
            openActivity(SignInActivity.class);
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        UserManager.signIn(null);

        new WelcomeWaitThread(this).start();
    }
}
