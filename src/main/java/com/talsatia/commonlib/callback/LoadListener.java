/*
 * Receives each request's result: code and message, or failure status and error text.
 */
package com.talsatia.commonlib.callback;

public interface LoadListener {

	void onSuccess(Integer code, String msg);

	void onFailure(Integer statusCode, String errorResponse);
}
