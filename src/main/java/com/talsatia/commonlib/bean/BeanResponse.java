package com.talsatia.commonlib.bean;

/**
 * The server's reply to a single-bean request: {success, code, msg, data}.
 */
public class BeanResponse {

	private boolean success;
	private Integer code;
	private String msg;
	private CommonBean data;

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

	public CommonBean getData() {
		return data;
	}

	public void setData(CommonBean data) {
		this.data = data;
	}
}
