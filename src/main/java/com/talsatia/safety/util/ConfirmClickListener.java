/*
 * Positive-button handler for AlertDialogs. It runs the callback's onConfirm first and then
 * dismisses the dialog.
 */
package com.talsatia.safety.util;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
	
	final ConfirmCallback callback;
	
	ConfirmClickListener(ConfirmCallback callback){
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.onConfirm();
		dialog.dismiss();
	}

}
