/*
 * Keeps the tab row and sliding indicator of the nearby screen in step with the pager.
 */
package com.talsatia.safety.activity;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.talsatia.safety.listener.ViewPagerListener;

class NearPageListener extends ViewPagerListener {
    final NearActivity activity;

    NearPageListener(final NearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(final int position) {
        activity.updateTabs(position);

        // The indicator slides from the old tab's slot to the new one. selectedType is one-based,
        // so with a width of 100, moving from selectedType 1 to position 2 animates x from 0 to
        // 200.
        final Animation animation =
                new TranslateAnimation(
                        activity.indicatorWidth * (activity.selectedType - 1),
                        activity.indicatorWidth * position,
                        0,
                        0);
        // This is updated only after the animation is built, because the animation needs the old
        // value as its start.
        activity.selectedType = position + 1;
        // Fill-after keeps the indicator at the end position instead of snapping back.
        animation.setFillAfter(true);
        animation.setDuration(200);

        activity.ivNear.startAnimation(animation);
    }
}
