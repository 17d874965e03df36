/*
 * Handles the response to a PUT. While the shared cancelled flag is clear, it drops the pending
 * timeout callback, parses the body as a BeanResponse with no data class and passes it to the
 * callback's success or failure method according to its success flag.
 */
package com.talsatia.commonlib.http;

import cz.msebera.android.httpclient.Header;

import com.talsatia.commonlib.bean.BeanResponse;

/**
 * The Class PutBeanHandler.
 */
final class PutBeanHandler extends BaseResponseHandler {

	/** The result handler. */
	final BeanCallback callback;

	/**
	 * Instantiates a new put handler.
	 * 
	 * @param resultCallback
	 *            the result callback
	 */
	PutBeanHandler(BeanCallback resultCallback) {
		super();
		this.callback = resultCallback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		// With cancelled set, the body is ignored and no callback runs.
		if (!HttpHelper.cancelled) {
			// 取消网络访问倒计时
			HttpHelper.sessionCallback = null;
			Logger.debug("response: " + new String(responseBody));
			BeanResponse response = JsonParser.parseBean(new String(responseBody), null);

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
