package com.talsatia.commonlib.http;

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
		// 超时回调
		if (HttpHelper.sessionCallback != null) {
			HttpHelper.sessionCallback.onTimeout();
			HttpHelper.sessionCallback = null;
		}
	}

}
