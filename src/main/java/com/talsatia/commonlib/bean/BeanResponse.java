package com.talsatia.commonlib.bean;

/**
 * The server's reply to a single-bean request: {success, code, msg, data}.
 */
public class BeanResponse extends BaseResponse {

	private CommonBean data;

	public CommonBean getData() {
		return data;
	}

	public void setData(CommonBean data) {
		this.data = data;
	}
}
