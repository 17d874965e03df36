package com.talsatia.commonlib.bean;

/**
 * What every server reply has: {success, code, msg}; BeanResponse and ListResponse add the data.
 */
public class BaseResponse {

	private boolean success;
	private Integer code;
	private String msg;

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
}
