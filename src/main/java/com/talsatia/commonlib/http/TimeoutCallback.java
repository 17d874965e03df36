package com.talsatia.commonlib.http;

/**
 * The Interface TimeoutCallback.
 */
public interface TimeoutCallback {

	/**
	 * On timeout.
	 */
	void onTimeout();
}
