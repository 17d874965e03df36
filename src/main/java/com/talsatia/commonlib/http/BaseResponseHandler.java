package com.talsatia.commonlib.http;

import cz.msebera.android.httpclient.Header;

import com.loopj.android.http.AsyncHttpResponseHandler;

public abstract class BaseResponseHandler extends AsyncHttpResponseHandler {

	/**
	 * A timeout or an HTTP error reaches the callback as a failed response, unless a session
	 * callback is set, whose countdown reports it instead.
	 */
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		Logger.error("request failed, status code is " + statusCode);
		if (HttpHelper.sessionCallback == null) {
			String failed = "{\"success\":false,\"code\":" + statusCode + ",\"msg\":\"request failed, status code is " + statusCode + "\"}";
			onSuccess(statusCode, headers, failed.getBytes());
		}
	}
}
