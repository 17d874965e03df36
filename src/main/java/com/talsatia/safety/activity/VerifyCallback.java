package com.talsatia.safety.activity;

import com.talsatia.safety.R;
import com.talsatia.safety.account.DangerCallback;

class VerifyCallback implements DangerCallback {
    final GestureConfirmListener outer;

    VerifyCallback(GestureConfirmListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess() {
        outer.activity.showToast(R.string.remove_danger_success);
        outer.activity.countDownTimer.cancel();
        outer.activity.finish();
    }

    @Override
    public void onFailure() {
        outer.activity.showToast(R.string.failure);
    }
}
