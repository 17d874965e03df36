/*
 * Completes ApiHelper.updateAll. It ignores the response data and forwards only the code and
 * message, or the failure status and error text, to an optional listener.
 */
package com.talsatia.commonlib.callback;

import com.talsatia.commonlib.bean.BeanResponse;
import com.talsatia.commonlib.http.BeanCallback;

final class UpdateAllCallback implements BeanCallback {

	final LoadListener listener;

	UpdateAllCallback(LoadListener listener) {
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
