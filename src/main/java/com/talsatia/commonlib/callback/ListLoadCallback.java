/*
 * Handles the single-page load started by ApiHelper.loadPage. It appends each item of the returned
 * page list, in order, to the caller's list, then reports the code and message. It never clears
 * the list itself, because loadPage has already done that. On failure nothing is added and the
 * listener gets the status and error text.
 */
package com.talsatia.commonlib.callback;

import com.talsatia.commonlib.bean.CommonBean;
import com.talsatia.commonlib.bean.ListResponse;
import com.talsatia.commonlib.http.ListCallback;

import java.util.List;

final class ListLoadCallback implements ListCallback {

	final List list;
	final LoadListener listener;

	ListLoadCallback(List list, LoadListener listener) {
		this.list = list;
		this.listener = listener;
	}


	@Override
	public void onSuccess(ListResponse listResponse) {
		for (CommonBean bean : (List<CommonBean>) listResponse.getData().getPageList()) {
			list.add(bean);
		}
		if (listener != null) {
			listener.onSuccess(listResponse.getCode(), listResponse.getMsg());
		}
	}

	@Override
	public void onFailure(Integer statusCode, String errorResponse) {
		if (listener != null) {
			listener.onFailure(statusCode, errorResponse);
		}
	}
}
