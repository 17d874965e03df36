package com.talsatia.safety.activity;

/**
 * Shows the sign-in error message on the UI thread.
 */
class SignInErrorToast implements Runnable {
    final SignInCallback callback;

    SignInErrorToast(SignInCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.showToast(2131034236);
    }
}
