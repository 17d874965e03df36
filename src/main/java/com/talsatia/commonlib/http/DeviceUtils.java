/*
 * Static device helpers for app version, contact lookup, SMS composing, keyboard hiding, screen
 * wake-up and network checks. Most of them use one application context held in a static field. The
 * exceptions are sendSms, which takes its own context, and hideKeyboard, which works through the
 * given activity.
 */
package com.talsatia.commonlib.http;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.app.BaseApplication;

public class DeviceUtils {
	/**
	 * Fetched once, when the class is first initialised, and reused by every later call that uses
	 * it.
	 */
	private static Context context = BaseApplication.getAppContext();

	/**
	 * 获取当前应用的版本名
	 * 
	 * @return 版本名
	 */
	public static String getAppVersionName() {
		// Stays null, and null is returned, when the package lookup throws; the stack trace is
		// printed first.
		String versionName = null;
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionName;
	}

	public static String getContactName(String phoneNumber) {
		String contactName = null;
		// Queries the contacts phone filter for the number and reads only the display name of the
		// first match; null comes back when the query gives no cursor or no rows.
		Uri uri = Uri.parse("content://com.android.contacts/data/phones/filter/" + phoneNumber);
		Cursor cursor = context.getContentResolver().query(uri, new String[] { Phone.DISPLAY_NAME }, null, null, null);
		if (null != cursor) {
			if (cursor.moveToFirst()) {
				contactName = cursor.getString(0);
			}
			cursor.close();
		}
		return contactName;
	}

	/**
	 * The context parameter shadows the static field, so the caller's context starts the activity;
	 * ACTION_SENDTO with an smsto URI opens a messaging screen with the number and body filled in
	 * rather than sending.
	 */
	public static void sendSms(Context context, String number, String msg) {
		Uri smsToUri = Uri.parse("smsto:" + number);
		Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
		intent.putExtra("sms_body", msg);
		context.startActivity(intent);
	}

	public static void hideKeyboard(BaseActivity activity) {
		View view = activity.getCurrentFocus();
		// Without a focused view there is no window token to pass, so nothing is hidden.
		if (view != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(BaseActivity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Turns the screen on and keeps it bright for the given milliseconds.
	 */
	public static void acquireWakeLock(long timeout) {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "bright");
		// The lock releases itself after timeout milliseconds; wl is not kept, so nothing can
		// release it earlier.
		wl.acquire(timeout);
	}

	/**
	 * 检测网络是否可用
	 * 
	 * @return
	 */
	public static boolean isNetworkAvailable() {
		boolean isAvailable = false;
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		// A null NetworkInfo means there is no active network, which counts as unavailable.
		if (info != null) {
			isAvailable = info.isAvailable();
		}
		return isAvailable;
	}
}
