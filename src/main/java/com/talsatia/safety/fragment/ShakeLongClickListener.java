/*
 * Forwards a long press on the vibrate view to SafetyFragment.shake, casting the view to ImageView
 * through the finder. The true that shake returns is passed back, which marks the long press as
 * consumed.
 */
package com.talsatia.safety.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;

class ShakeLongClickListener implements View.OnLongClickListener {
    final SafetyFragment$$ViewBinder binder;
    final SafetyFragment fragment;
    final Finder finder;

    ShakeLongClickListener(SafetyFragment$$ViewBinder binder, SafetyFragment fragment, Finder finder) {
        this.binder = binder;
        this.fragment = fragment;
        this.finder = finder;
    }

    @Override
    public boolean onLongClick(View view) {
        // castParam is given the listener and method names and the parameter positions, so a view
        // that is not an ImageView fails with a descriptive error.
        return fragment.shake(finder.<ImageView>castParam(view, "onLongClick", 0, "shake", 0));
    }
}
