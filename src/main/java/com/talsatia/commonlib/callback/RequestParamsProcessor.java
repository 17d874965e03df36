/*
 * Hook that may change or replace request params before sending; its return value is used.
 */
package com.talsatia.commonlib.callback;

import com.loopj.android.http.RequestParams;

public interface RequestParamsProcessor {
	RequestParams processParams(RequestParams params);
}
