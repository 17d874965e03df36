/*
 * Binds GestureConfirmActivity's countdown text and gesture frame by layout id, casting each view
 * into its field. unbind clears both fields.
 */
package com.talsatia.safety.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talsatia.safety.R;

public class GestureConfirmActivity$$ViewBinder implements ButterKnife.ViewBinder<GestureConfirmActivity> {
    @Override
    public void bind(final ButterKnife.Finder finder, final GestureConfirmActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown'");
        target.tvCountDown = finder.castView(view, R.id.tv_count_down, "field 'tvCountDown'");
        view = finder.findRequiredView(source, R.id.fl_body, "field 'flGestureBody'");
        target.flGestureBody = finder.castView(view, R.id.fl_body, "field 'flGestureBody'");
    }

    @Override
    public void unbind(GestureConfirmActivity target) {
        target.tvCountDown = null;
        target.flGestureBody = null;
    }
}
