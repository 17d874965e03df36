package com.talsatia.commonlib.bean;

/**
 * The server's reply to a list request: {success, code, msg, data: {pageSize, pageList}}.
 */
public class ListResponse {

	private boolean success;
	private Integer code;
	private String msg;
	private PageData data;

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public PageData getData() {
		return data;
	}

	public void setData(PageData data) {
		this.data = data;
	}
}
