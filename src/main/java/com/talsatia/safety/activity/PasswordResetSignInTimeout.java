/*
 * On timeout, starts SignInActivity from the activity held by the given
 * PasswordResetResultCallback, then finishes that activity so back does not return there.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.TimeoutCallback;

class PasswordResetSignInTimeout implements TimeoutCallback {
    final PasswordResetResultCallback callback;

    PasswordResetSignInTimeout(final PasswordResetResultCallback listener) {
        this.callback = listener;
    }

    @Override
    public void onTimeout() {
        callback.activity.openActivity(SignInActivity.class);
        callback.activity.finish();
    }
}
