/*
 * Receives the parsed ListResponse on success, or the response code and message on failure.
 */
package com.talsatia.commonlib.http;

import com.talsatia.commonlib.bean.ListResponse;

public interface ListCallback {
	void onSuccess(ListResponse result);

	void onFailure(Integer code, String message);
}
