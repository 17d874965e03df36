/*
 * Click listener that finishes the given activity, used for the action bar's back button.
 */
package com.talsatia.safety.util;

import android.app.Activity;
import android.view.View;

final class FinishActivityListener implements View.OnClickListener {
	final Activity activity;

	FinishActivityListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
