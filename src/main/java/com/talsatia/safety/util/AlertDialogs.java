/*
 * Builds simple OK/Cancel alert dialogs. The named show helpers each pick a message string and
 * pass through showTitledDialog into showMessageDialog with no title. These dialogs therefore show
 * the app name as title and can be closed with the back key. OK calls the callback's onConfirm and
 * Cancel calls onCancel, and each then dismisses the dialog.
 */
package com.talsatia.safety.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.talsatia.safety.R;
import com.talsatia.safety.common.SafetyApp;

public class AlertDialogs {
	
	/**
	 * Read once from the application object when the class loads, so string lookups hold no
	 * activity.
	 */
	private static Resources resources = SafetyApp.getInstance().getResources();
	
	public static void showDialog(Context context, ConfirmCallback callback){
		showTitledDialog(resources.getString(R.string.operation_no_title), context, callback);
	}
	
	/**
	 * The string argument is the message body; the title falls back to the app name.
	 */
	public static void showTitledDialog(String message, Context context, ConfirmCallback callback){
		showMessageDialog(null, message, context, true, callback);
	}
	
	public static void showMessageDialog(String title, String message, Context context, boolean cancelable, ConfirmCallback callback){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		
		// A null or empty title shows the app name instead.
		String titleText = TextUtils.isEmpty(title) ? resources.getString(R.string.app_name) : title;
		builder.setTitle(titleText);
		builder.setMessage(message);
		
		builder.setPositiveButton(resources.getString(R.string.btn_ok), new ConfirmClickListener(callback));
		// Both buttons are always shown. A caller that needs no cancel action relies on
		// ConfirmCallback's empty onCancel.
		builder.setNegativeButton(resources.getString(R.string.btn_cancel), new CancelClickListener(callback));
		
		AlertDialog dialog = builder.create();
		// With cancelable true, the back key closes the dialog without calling either callback
		// method.
		dialog.setCancelable(cancelable);
		dialog.show();
	}

	public static void showTipDialog(Context context, ConfirmCallback callback){
		showTitledDialog(resources.getString(R.string.contact_tip), context, callback);
	}
	
	public static void showExitDialog(Context context, ConfirmCallback callback){
		showTitledDialog(resources.getString(R.string.operation_exit_app), context, callback);
	}
	
	public static void showDeleteDialog(Context context, ConfirmCallback callback){
		showTitledDialog(resources.getString(R.string.operation_delete_contact), context, callback);
	}
	
	public static void showLogoutDialog(Context context, ConfirmCallback callback){
		showTitledDialog(resources.getString(R.string.operation_logout), context, callback);
	}
	
	public static void showClearDialog(Context context, ConfirmCallback callback){
		showTitledDialog(resources.getString(R.string.operation_clear), context, callback);
	}
	
}
