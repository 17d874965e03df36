/*
 * Handles one page of the chained load started by ApiHelper.refreshPage. It appends the page's
 * items to the shared list. If the response's reported page size is 20 or more, it starts the next
 * page through loadPageRecursive with the same condition, class and processors. Otherwise it
 * notifies the listener. The listener therefore hears success only once, after the last page, and
 * any failed page ends the chain with onFailure while keeping the items already loaded.
 */
package com.talsatia.commonlib.callback;

import com.talsatia.commonlib.bean.CommonBean;
import com.talsatia.commonlib.bean.ListResponse;
import com.talsatia.commonlib.http.ListCallback;

import java.util.List;

final class PagingCallback implements ListCallback {

	final List list;
	final LoadListener listener;
	final int pageNum;
	final CommonBean bean;
	final Class<?> clazz;
	final UrlProcessor urlProcessor;
	final RequestParamsProcessor paramsProcessor;

	PagingCallback(List list, LoadListener listener, int pageNum, CommonBean bean, Class<?> clazz, UrlProcessor urlProcessor, RequestParamsProcessor paramsProcessor) {
		this.list = list;
		this.listener = listener;
		this.pageNum = pageNum;
		this.bean = bean;
		this.clazz = clazz;
		this.urlProcessor = urlProcessor;
		this.paramsProcessor = paramsProcessor;
	}


	@Override
	public void onSuccess(ListResponse listResponse) {
		// The stop test reads the page size reported in the response, not the number of items
		// appended below.
		int dataCount = listResponse.getData().getPageSize();
		for (CommonBean item : (List<CommonBean>) listResponse.getData().getPageList()) {
			list.add(item);
		}
		// A page shorter than the requested size is the last one
		if (dataCount < 20) {
			if (listener != null) {
				listener.onSuccess(listResponse.getCode(), listResponse.getMsg());
			}
			return;
		}
		// Pages reporting sizes 20, 20 and 8 make three requests in turn, and the listener is
		// called once, after the third.
		ApiHelper.loadPageRecursive(pageNum + 1, bean, list, clazz, listener, urlProcessor, paramsProcessor);
	}

	@Override
	public void onFailure(Integer statusCode, String errorResponse) {
		if (listener != null) {
			listener.onFailure(statusCode, errorResponse);
		}
	}
}
