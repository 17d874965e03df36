/*
 * Lets the user set or confirm an unlock gesture. The "i_am_from" extra decides the mode: 0 hides
 * the action bar and starts a new gesture, while other values show a titled action bar and count
 * as new only for 5. A mode-7 GestureGridView with no listener sits in the thumbnail frame and is
 * the one the tip methods reset or highlight. A mode-1 grid with GestureInputListener takes input
 * in the body frame.
 */
package com.talsatia.safety.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.util.ActionBarUtils;
import com.talsatia.safety.view.GestureGridView;

public class GestureSettingActivity extends BaseActivity {
    @Bind(R.id.fl_body)
    FrameLayout flGestureBody;
    @Bind(R.id.fl_gesture_frame)
    FrameLayout flGestureThumbnail;
    @Bind(R.id.tv_gesture_tips)
    TextView tvGestureTips;
    private GestureGridView gestureView;

    SafetySettings settings;
    int from;
    boolean firstGestureDrawn;
    String firstGesture;
    boolean isNew = false;

    final void showSetTips() {
        tvGestureTips.setText(getString(R.string.lock_tips_setpattern_init));
        gestureView.resetPoints();
    }

    final void showConfirmTips() {
        tvGestureTips.setText(getString(R.string.identify_gesture));
        gestureView.resetPoints();
    }

    void showGestureTips(String result) {
        tvGestureTips.setText(getString(R.string.my_gesture));
        // Marks the points listed in result in white on the thumbnail grid.
        gestureView.highlightPoints(android.R.color.white, result);
    }

    final void exitSetting() {
        // When opened with from 0, MainActivity is started before this screen finishes.
        if(from == 0)
            openActivity(MainActivity.class);
        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_setting);

        ButterKnife.bind(this);

        settings = SafetySettings.getInstance();
        // A missing extra defaults to 0.
        from = getIntent().getIntExtra("i_am_from", 0);

        if (from == 0) {
            ActionBar actionBar = getActionBar();
            if (actionBar != null)
                actionBar.hide();
            isNew = true;
        } else {
            ActionBarUtils.showActionBar(this, getString(R.string.change_gesture2), true);
            // Among nonzero values, only 5 starts a new gesture. Every other value starts by
            // asking to identify the existing one.
            isNew = from == 5;
        }

        // This thumbnail grid is the one stored in the field, so the tip methods act on it.
        gestureView = new GestureGridView(this, 7, null);
        gestureView.setParentView(flGestureThumbnail);

        // The input grid is kept only in a local variable. It receives this activity through its
        // listener.
        GestureGridView gestureView = new GestureGridView(this, 1, new GestureInputListener(this));
        gestureView.setParentView(flGestureBody);

        if(this.isNew)
            showSetTips();
        else
            showConfirmTips();
    }
}
