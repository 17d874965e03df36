/*
 * Screen-size helpers backed by display metrics filled once when the class loads, plus view sizing
 * and action bar height. The metrics are never re-read, so width and height keep their load-time
 * values even if the display later changes, for example on rotation.
 */
package com.talsatia.commonlib.http;

import android.app.Service;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.talsatia.commonlib.app.BaseApplication;

public class ScreenUtils {
	private static DisplayMetrics displayMetrics;

	static {
		if (displayMetrics == null) {
			displayMetrics = new DisplayMetrics();
			WindowManager wm = (WindowManager) BaseApplication.getAppContext().getSystemService(Service.WINDOW_SERVICE);
			wm.getDefaultDisplay().getMetrics(displayMetrics);
		}
	}

	public static int getScreenWidth() {
		return displayMetrics.widthPixels;
	}

	public static int getWidthWithMargin(int margin) {
		// The margin is taken off both sides: 1080 px wide with margin 16 gives 1080 - 32 = 1048.
		return getScreenWidth() - 2 * margin;
	}

	public static void setViewSize(View view, int width, int height) {
		// The view must already have layout params, since they are modified in place and then set
		// back.
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// Zero means keep the current value, so a size of 0 cannot be set this way; negative
		// constants such as MATCH_PARENT (-1) still pass.
		if (width != 0) {
			layoutParams.width = width;
		}
		if (height != 0) {
			layoutParams.height = height;
		}
		view.setLayoutParams(layoutParams);
	}

	public static int getScreenHeight() {
		return displayMetrics.heightPixels;
	}

	/**
	 * 获取ActionBar高度
	 * 
	 * @return
	 */
	public static int getActionBarHeight() {
		int actionBarHeight = 0;

		TypedArray actionbarSizeTypedArray = BaseApplication.getAppContext().obtainStyledAttributes(
				new int[] { android.R.attr.actionBarSize });
		// Resolves actionBarSize against the application context's theme; when the attribute is
		// not defined there, the default 0 is returned.
		actionBarHeight = (int) actionbarSizeTypedArray.getDimension(0, 0);
		actionbarSizeTypedArray.recycle();

		return actionBarHeight;
	}
}
