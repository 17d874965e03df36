/*
 * Shows a full-screen danger alert that can appear over the lock screen and turn the screen on.
 * Depending on SafetySettings, it starts vibration, a ringtone or a chosen sound, and a countdown
 * timer. It also places a gesture grid, in mode 1 with GestureConfirmListener, in the body frame.
 * The static instance points at the live screen from the end of onCreate until onDestroy, which
 * cancels the timer, stops vibration and releases the player.
 */
package com.talsatia.safety.activity;

import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.util.MediaHelper;
import com.talsatia.safety.view.GestureGridView;

public class GestureConfirmActivity extends BaseActivity {
    /**
     * Non-null only while a GestureConfirmActivity is between the end of onCreate and its
     * onDestroy.
     */
    public static GestureConfirmActivity instance = null;

    @Bind(R.id.tv_count_down)
    TextView tvCountDown;
    @Bind(R.id.fl_body)
    FrameLayout flGestureBody;
    CountDownTimer countDownTimer;
    private MediaPlayer mediaPlayer;

    SafetySettings settings = SafetySettings.getInstance();


    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.activity_gesture_confirm);
        ButterKnife.bind(this);


        if (settings.getRemindDangerVibrate())
            MediaHelper.vibrate(5000 * 2L);
        if (settings.getReminderDangerSound()) {
            int soundIndex = settings.getReminderDangerSoundIndex();

            // Index 0 selects the device's default ringtone. Any other index picks an entry of
            // dangerSoundFiles. When sound is off, mediaPlayer stays null and onDestroy passes
            // null to releasePlayer.
            if (soundIndex == 0) {
                mediaPlayer = MediaHelper.createPlayer(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            } else {
                mediaPlayer = MediaHelper.playSound(SafetySettings.dangerSoundFiles[soundIndex]);
            }
        }

        long count = settings.getConfirmCountDown();
        // The setting is scaled by 1000 with a step of 1000, so a setting of 10 gives 10000 and
        // 1000.
        countDownTimer = new GestureCountDownTimer(this, count * 1000, 1000);
        countDownTimer.start();

        GestureGridView gestureView = new GestureGridView(this, 1, new GestureConfirmListener(this));
        gestureView.setParentView(flGestureBody);
        // Set last, after the timer and gesture view exist.
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // Clears instance first, then undoes each thing onCreate started: the timer, the vibration
        // and the player.
        super.onDestroy();
        instance = null;
        countDownTimer.cancel();
        MediaHelper.stopVibrate();
        MediaHelper.releasePlayer(mediaPlayer);
        mediaPlayer = null;
    }
}
