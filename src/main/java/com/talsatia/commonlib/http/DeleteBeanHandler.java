/*
 * Handles the response to a DELETE sent by HttpHelper. While the shared cancelled flag is clear,
 * it drops the pending timeout callback, parses the body as a BeanResponse and calls the
 * BeanCallback's success or failure method according to the response's success flag.
 */
package com.talsatia.commonlib.http;

import cz.msebera.android.httpclient.Header;

import com.talsatia.commonlib.bean.BeanResponse;

/**
 * The Class DeleteBeanHandler.
 */
final class DeleteBeanHandler extends BaseResponseHandler {

	/** The result handler. */
	final BeanCallback callback;

	/**
	 * Instantiates a new delete handler.
	 * 
	 * @param resultCallback
	 *            the result handler
	 */
	DeleteBeanHandler(BeanCallback resultCallback) {
		super();
		this.callback = resultCallback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		if (!HttpHelper.cancelled) {
			// 取消网络访问倒计时
			HttpHelper.sessionCallback = null;

			Logger.debug("response: " + new String(responseBody));
			// A null data class makes parseBean skip the data field, so only success, code and
			// message are read.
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
