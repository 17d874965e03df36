package com.talsatia.commonlib.http;

import cz.msebera.android.httpclient.Header;

import com.talsatia.commonlib.bean.ListResponse;

/**
 * The Class GetListHandler.
 */
final class GetListHandler extends BaseResponseHandler {

	/** The bean type. */
	final Class responseType;

	/** The list callback. */
	final ListCallback listCallback;

	/**
	 * Instantiates a new get list handler.
	 * 
	 * @param beanType
	 *            the bean type
	 * @param listCallback
	 *            the list callback
	 */
	GetListHandler(Class beanType, ListCallback listCallback) {
		super();

		this.responseType = beanType;
		this.listCallback = listCallback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

		// Responses are ignored while the shared cancelled flag is set.
		if (!HttpHelper.cancelled) {
			// 取消网络访问倒计时
			HttpHelper.sessionCallback = null;

			Logger.debug("response: " + new String(responseBody));

			// The list items are read from data.pageList. Invalid JSON gives success false, which
			// reaches onFailure.
			ListResponse response = JsonParser.parseList(new String(responseBody), responseType);

			if (response.getSuccess()) {
				if (listCallback != null) {
					listCallback.onSuccess(response);
				}
			} else {
				if (listCallback != null) {
					listCallback.onFailure(response.getCode(), response.getMsg());
				}
			}
		}
	}

}
