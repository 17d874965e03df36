package com.talsatia.commonlib.bean;

/**
 * The server's reply to a list request: {success, code, msg, data: {pageSize, pageList}}.
 */
public class ListResponse extends BaseResponse {

	private PageData data;

	public PageData getData() {
		return data;
	}

	public void setData(PageData data) {
		this.data = data;
	}
}
