package com.talsatia.commonlib.http;

import cz.msebera.android.httpclient.Header;

import com.loopj.android.http.AsyncHttpResponseHandler;

public abstract class BaseResponseHandler extends AsyncHttpResponseHandler {

	/**
	 * Only logs. No callback is told about transport failures such as timeouts or HTTP errors.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		Logger.error("request failed, status code is " + statusCode);
	}
}
