/*
 * Serializable base for every bean ApiHelper sends. It carries both id and __id, and ApiHelper
 * builds item URLs from id alone.
 */
package com.talsatia.commonlib.bean;

import java.io.Serializable;

public class CommonBean implements Serializable {

	private Integer id;
	private Integer __id;

	public Integer getId() {
		return id;
	}

	public Integer get__id() {
		return __id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void set__id(Integer __id) {
		this.__id = __id;
	}

	@Override
	public String toString() {
		return "CommonBean{" +
				"__id=" + __id +
				", id=" + id +
				'}';
	}
}
