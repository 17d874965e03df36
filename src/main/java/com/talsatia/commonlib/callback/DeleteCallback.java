/*
 * Completes an ApiHelper delete. It ignores any response data and only passes the code and
 * message, or the failure status and error text, to the listener, which may be null.
 */
package com.talsatia.commonlib.callback;

import com.talsatia.commonlib.bean.BeanResponse;
import com.talsatia.commonlib.http.BeanCallback;

final class DeleteCallback implements BeanCallback {

	final LoadListener listener;

	DeleteCallback(LoadListener listener) {
		this.listener = listener;
	}


	@Override
	public void onSuccess(BeanResponse beanResponse) {
		if (listener != null) {
			listener.onSuccess(beanResponse.getCode(),beanResponse.getMsg());
		}
	}

	@Override
	public void onFailure(Integer statusCode, String errorResponse) {
		if (listener != null) {
			listener.onFailure(statusCode, errorResponse);
		}
	}
}
