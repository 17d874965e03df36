package com.talsatia.safety.util;

import com.talsatia.commonlib.http.ScreenUtils;
import com.talsatia.safety.R;
import com.talsatia.safety.common.SafetyApp;

public class AvatarSizeHelper extends ScreenUtils {

	public static int getAvatarSize() {
		int baseSize = SafetyApp.getInstance().getResources().getDimensionPixelSize(R.dimen.avatar_size_m);
		return getWidthWithMargin(baseSize);
	}

}
