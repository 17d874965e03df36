/*
 * Receives the result of a danger-removal request made from the gesture confirm screen. Success
 * reports it, stops that screen's countdown timer and closes the screen. Failure only shows a
 * generic failure message.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.R;
import com.talsatia.safety.account.DangerCallback;

class VerifyCallback implements DangerCallback {
    final GestureConfirmListener listener;

    VerifyCallback(GestureConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.activity.showToast(R.string.remove_danger_success);
        listener.activity.countDownTimer.cancel();
        listener.activity.finish();
    }

    @Override
    public void onFailure() {
        listener.activity.showToast(R.string.failure);
    }
}
