package com.talsatia.commonlib.http;

import cz.msebera.android.httpclient.Header;

import com.talsatia.commonlib.bean.BeanResponse;

/**
 * The Class GetBeanHandler.
 */
final class GetBeanHandler extends BaseResponseHandler {

	/** The bean type. */
	final Class responseType;

	/** The bean callback. */
	final BeanCallback callback;

	/**
	 * Instantiates a new get bean handler.
	 * 
	 * @param beanType
	 *            the bean type
	 * @param resultCallback
	 *            the result handler
	 */
	GetBeanHandler(Class beanType, BeanCallback resultCallback) {
		super();

		this.responseType = beanType;
		this.callback = resultCallback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// A response that arrives after cancellation is dropped, and neither onSuccess nor
		// onFailure runs.
		if (!HttpHelper.cancelled) {
			// 取消网络访问倒计时
			HttpHelper.sessionCallback = null;

			Logger.debug("response: " + new String(responseBody));
			// responseType selects the class used to read the "data" object. The cast in
			// JsonParser requires it to be a CommonBean subtype.
			BeanResponse response = JsonParser.parseBean(new String(responseBody), responseType);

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
