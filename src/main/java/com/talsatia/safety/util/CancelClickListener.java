/*
 * Negative-button handler for AlertDialogs. It calls the callback's onCancel first and then
 * dismisses the dialog.
 */
package com.talsatia.safety.util;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	
	final ConfirmCallback callback;
	
	CancelClickListener(ConfirmCallback callback){
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.onCancel();
		dialog.dismiss();
	}

}
