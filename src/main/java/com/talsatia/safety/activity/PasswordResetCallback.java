package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.TimeoutCallback;

class PasswordResetCallback implements TimeoutCallback {
    final PasswordResettingActivity activity;

    PasswordResetCallback(final PasswordResettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeout() {
        activity.runOnUiThread(new PasswordResetRunnable(this));
    }
}
