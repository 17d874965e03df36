/*
 * Counts down on the gesture confirmation screen, shows the seconds left and closes the screen
 * when time runs out.
 */
package com.talsatia.safety.activity;

import android.os.CountDownTimer;

class GestureCountDownTimer extends CountDownTimer {
    final GestureConfirmActivity activity;

    GestureCountDownTimer(GestureConfirmActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Integer division drops the fraction, so 9500 ms left shows 9.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        //更新显示
        activity.tvCountDown.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        //关闭本界面
        activity.finish();
    }
}
