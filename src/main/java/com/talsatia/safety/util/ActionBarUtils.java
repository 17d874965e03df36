/*
 * Fills the activity's action bar with a custom layout holding a back button, a title, an optional
 * image and optional text. All three public overloads funnel into setupActionBar, which does
 * nothing when the activity has no action bar.
 */
package com.talsatia.safety.util;

import android.app.ActionBar;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatia.safety.R;

public class ActionBarUtils {

	/**
	 * Title only: no image, no text and no listener.
	 */
	public static void showActionBar(Activity activity, String titleName,
			boolean enableGoBack) {
		showActionBar(activity, titleName, enableGoBack, 0, null);
	}
	
	/**
	 * example:
	 * Go back: LinearLayout(R.id.ll_goback)
	 * Title: TextView(R.id.tv_actionbar_title) 
	 * Image: ImageView(R.id.iv_actionbar)
	 * String: TextView(R.id.tv_actionbar)
	 */
	public static void showActionBar(Activity activity, String titleName,
			boolean enableGoBack, int imageId, OnClickListener listener) {
		setupActionBar(activity, titleName, enableGoBack, imageId, null,
				listener);
	}

	private static void setupActionBar(Activity activity, String titleName,
			boolean enableGoBack, int imageId, String extraString,
			OnClickListener listener) {
		ActionBar actionBar = activity.getActionBar();
		if (actionBar != null) {
			// The custom view is set anew on every call, so each call works on fresh views and
			// listeners.
			actionBar.setCustomView(R.layout.actionbar);
			View customView = actionBar.getCustomView();
			LinearLayout ll_go_back = (LinearLayout) customView
					.findViewById(R.id.ll_goback);
			ImageView iv_actionbar = (ImageView) customView
					.findViewById(R.id.iv_actionbar);
			TextView tv_actionbar_title = (TextView) customView
					.findViewById(R.id.tv_actionbar_title);
			TextView tv_actionbar = (TextView) customView
					.findViewById(R.id.tv_actionbar);

			int avatarSize = AvatarSizeHelper.getAvatarSize();
			AvatarSizeHelper.setViewSize(iv_actionbar, avatarSize, avatarSize);

			tv_actionbar_title.setText(titleName);
			ll_go_back.setOnClickListener(new FinishActivityListener(activity));
			// INVISIBLE rather than GONE keeps the back button's space in the layout.
			ll_go_back.setVisibility(enableGoBack ? View.VISIBLE : View.INVISIBLE);
			// The text is hidden first and shown again only in the no-image branch with non-empty
			// text.
			tv_actionbar.setVisibility(View.GONE);
			// An image id other than 0 wins: the extra text is then ignored and the listener goes
			// on the image; with 0 and empty or null text, the listener is attached to nothing.
			if (imageId == 0) {
				iv_actionbar.setVisibility(View.GONE);
				if (!TextUtils.isEmpty(extraString)) {
					tv_actionbar.setVisibility(View.VISIBLE);
					tv_actionbar.setText(extraString);
					if(listener != null){
						tv_actionbar.setOnClickListener(listener);
					}
				}
			} else {
				iv_actionbar.setImageResource(imageId);
				iv_actionbar.setVisibility(View.VISIBLE);
				if(listener != null){
					iv_actionbar.setOnClickListener(listener);
				}
			}
		}
	}
	
	public static void showActionBar(Activity activity, String titleName,
			boolean enableGoBack, String extraString, OnClickListener listener) {
		setupActionBar(activity, titleName, enableGoBack, 0, extraString,
				listener);
	}

}
