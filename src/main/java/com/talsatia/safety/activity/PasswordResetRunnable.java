package com.talsatia.safety.activity;

import com.talsatia.safety.R;

class PasswordResetRunnable implements Runnable {
    final PasswordResetCallback listener;

    PasswordResetRunnable(final PasswordResetCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.showToast(R.string.session_timeout);
    }
}
