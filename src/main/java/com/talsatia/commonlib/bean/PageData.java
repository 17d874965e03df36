package com.talsatia.commonlib.bean;

import java.util.List;

/**
 * One page of a list reply. pageSize is the number of items in this page; the list is raw, so
 * fastjson leaves its items as JSON objects until JsonParser reads them with the bean class.
 */
public class PageData {

	private int pageSize;
	private List pageList;

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public List getPageList() {
		return pageList;
	}

	public void setPageList(List pageList) {
		this.pageList = pageList;
	}
}
