/*
 * Binds GestureSettingActivity's gesture body frame, thumbnail frame and tips text by layout id
 * into its fields. unbind sets all three fields to null again.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsatia.safety.R;

public class GestureSettingActivity$$ViewBinder implements ButterKnife.ViewBinder<GestureSettingActivity> {
    @Override
    public void bind(final ButterKnife.Finder finder, final GestureSettingActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fl_body, "field 'flGestureBody'");
        target.flGestureBody = finder.castView(view, R.id.fl_body, "field 'flGestureBody'");
        view = finder.findRequiredView(source, R.id.fl_gesture_frame, "field 'flGestureThumbnail'");
        target.flGestureThumbnail = finder.castView(view, R.id.fl_gesture_frame, "field 'flGestureThumbnail'");
        view = finder.findRequiredView(source, R.id.tv_gesture_tips, "field 'tvGestureTips'");
        target.tvGestureTips = finder.castView(view, R.id.tv_gesture_tips, "field 'tvGestureTips'");
    }

    @Override
    public void unbind(GestureSettingActivity target) {
        target.flGestureBody = null;
        target.flGestureThumbnail = null;
        target.tvGestureTips = null;
    }
}
