/*
 * Gives empty scroll callbacks for ViewPager page changes, so a subclass only has to implement
 * onPageSelected.
 */
package com.talsatia.safety.listener;

import android.support.v4.view.ViewPager;

public abstract class ViewPagerListener implements ViewPager.OnPageChangeListener {

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

}
