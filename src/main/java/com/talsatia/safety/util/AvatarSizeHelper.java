package com.talsatia.safety.util;

import com.talsatia.commonlib.http.ScreenUtils;
import com.talsatia.safety.R;
import com.talsatia.safety.common.SafetyApp;

public class AvatarSizeHelper extends ScreenUtils {

	public static int getAvatarSize() {
		int baseSize = SafetyApp.getInstance().getResources().getDimensionPixelSize(R.dimen.avatar_size_m);
		return getWidthWithMargin(baseSize);
	}

	/**
	 * The header icons are sized from the action bar's height.
	 */
	public static int getHeaderIconSize() {
		return getActionBarHeight();
	}

	/**
	 * The drawer takes four fifths of the screen width.
	 */
	public static int getMenuSize() {
		return getScreenWidth() * 4 / 5;
	}

}
