package com.talsatia.commonlib.http;

import com.talsatia.commonlib.bean.BeanResponse;

/**
 * The Interface BeanCallback.
 */
public interface BeanCallback {

	/**
	 * On result.
	 * 
	 * @param result
	 *            the result
	 */
	void onSuccess(BeanResponse result);

	/**
	 * On error.
	 * 
	 * @param code
	 *            the code
	 * @param message
	 *            the message
	 */
	void onFailure(Integer code, String message);
}
