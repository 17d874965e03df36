package com.talsatia.commonlib.http;

import cz.msebera.android.httpclient.Header;

import com.talsatia.commonlib.bean.BeanResponse;

/**
 * The Class PostBeanHandler.
 */
final class PostBeanHandler extends BaseResponseHandler {

	/** The bean type. */
	final Class responseType;

	/** The result callback. */
	final BeanCallback callback;

	/**
	 * Instantiates a new post bean handler.
	 * 
	 * @param beanType
	 *            the bean type
	 * @param resultCallback
	 *            the result handler
	 */
	PostBeanHandler(Class beanType, BeanCallback resultCallback) {
		super();
		this.responseType = beanType;
		this.callback = resultCallback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// A response that arrives after cancellation is dropped without invoking either callback.
		if (!HttpHelper.cancelled) {
			// 取消网络访问倒计时
			HttpHelper.sessionCallback = null;

			Logger.debug("response: " + new String(responseBody));
			BeanResponse response = JsonParser.parseBean(new String(responseBody), responseType);

			// A body that fails to parse comes back with success false, so it is reported through
			// onFailure.
			if (response.getSuccess()) {
				if (callback != null) {
					callback.onSuccess(response);
				}
			} else {
				if (callback != null) {
					callback.onFailure(response.getCode(), response.getMsg());
				}
			}
		}
	}
}
