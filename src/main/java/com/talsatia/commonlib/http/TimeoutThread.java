package com.talsatia.commonlib.http;

import android.os.Handler;
import android.os.Looper;

/**
 * The Class TimeoutThread.
 */
final class TimeoutThread extends Thread {

	@Override
	public void run() {
		try {
			// An interrupt ends the wait early, but the callback check below still runs.
			sleep(2500L);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// 超时回调, on the main thread, since callbacks show toasts and touch views
		TimeoutCallback callback = HttpHelper.sessionCallback;
		if (callback != null) {
			new Handler(Looper.getMainLooper()).post(callback::onTimeout);
			HttpHelper.sessionCallback = null;
		}
	}

}
