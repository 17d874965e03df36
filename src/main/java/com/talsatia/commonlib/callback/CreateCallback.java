/*
 * Completes an ApiHelper create. On success it writes the returned bean's id, then its other
 * fields, into the caller's bean, and then reports the response code and message. A response with
 * null data leaves the bean unchanged but still notifies the listener. Failures are passed
 * straight through, and a null listener is allowed.
 */
package com.talsatia.commonlib.callback;

import com.talsatia.commonlib.bean.BeanResponse;
import com.talsatia.commonlib.bean.CommonBean;
import com.talsatia.commonlib.http.BeanCallback;
import com.talsatia.commonlib.http.ReflectParams;

final class CreateCallback implements BeanCallback {

	final CommonBean bean;
	final LoadListener listener;

	CreateCallback(CommonBean bean, LoadListener listener) {
		this.bean = bean;
		this.listener = listener;
	}

	@Override
	public void onSuccess(BeanResponse beanResponse) {
		if (beanResponse.getData() != null) {
			bean.setId(beanResponse.getData().getId());
			ReflectParams.copyFields(beanResponse.getData(), bean);
		}
		if (listener != null) {
			listener.onSuccess(beanResponse.getCode(), beanResponse.getMsg());
		}
	}

	@Override
	public void onFailure(Integer statusCode, String errorResponse) {
		if (listener != null) {
			listener.onFailure(statusCode, errorResponse);
		}
	}
}
