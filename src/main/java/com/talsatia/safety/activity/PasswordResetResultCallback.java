/*
 * Handles the server reply to a password change. On success, if the sign-in flag equals 1, it
 * installs a session callback and signs in again, sending the result to a follow-up callback. On
 * failure it shows the message and clears all three password fields so the user retypes them.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.account.UserManager;

class PasswordResetResultCallback implements LoadListener {
    final PasswordResettingActivity activity;

    PasswordResetResultCallback(final PasswordResettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Integer code, final String message) {
        if (activity.sessionState.getHasSignIn() == 1) {
            HttpHelper.setSessionCallback(new PasswordResetSignInTimeout(this));
            UserManager.signIn(new PasswordResetSignInCallback(this));
        }
        // finish runs right after the sign-in is started, not after it completes, and also when no
        // sign-in is made.
        activity.finish();
    }

    @Override
    public void onFailure(final Integer code, final String message) {
        activity.showToast(message);
        activity.etOldPwd.setText("");
        activity.etNewPwd.setText("");
        activity.etNewPwdAgain.setText("");
    }
}
