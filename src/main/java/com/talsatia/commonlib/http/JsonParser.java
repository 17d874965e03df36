/*
 * Turns a JSON response string into a BeanResponse or ListResponse with fastjson, optionally
 * converting the data part into a given class. Any exception while parsing is caught and replaced
 * by a new response with success false and a format-error message, so malformed input surfaces as
 * a failed response rather than a thrown exception.
 */
package com.talsatia.commonlib.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.talsatia.commonlib.bean.BeanResponse;
import com.talsatia.commonlib.bean.CommonBean;
import com.talsatia.commonlib.bean.ListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class JsonParser.
 */
public class JsonParser {

	public static BeanResponse parseBean(String jsonData, Class dataClazz) {
		BeanResponse result;
		try {
			result = JSON.parseObject(jsonData, BeanResponse.class);
			if (dataClazz != null) {
				// The string is parsed a second time to pull "data" out as dataClazz; the cast
				// requires a CommonBean type, and a failed cast ends in the failure response.
				result.setData((CommonBean) JSON.parseObject(jsonData).getObject("data", dataClazz));
			}
		} catch (Exception e) {
			Logger.error("parseBean failed" + jsonData);
			result = new BeanResponse();
			result.setSuccess(false);
			result.setMsg("format error");
		}

		return result;
	}

	/**
	 * Parses the list.
	 * 
	 * @param jsonData
	 *            the json data
	 * @param dataClazz
	 *            the data clazz
	 * @return the list response
	 */
	public static ListResponse parseList(String jsonData, Class dataClazz) {
		ListResponse result;
		try {
			result = JSON.parseObject(jsonData, ListResponse.class);

			if (dataClazz != null) {
				// Records come from data.pageList; a missing data object throws and yields the
				// failure response, while a missing or empty pageList leaves the data from the
				// first parse untouched.
				JSONArray jsonRecords = JSON.parseObject(jsonData).getJSONObject("data").getJSONArray("pageList");
				if (jsonRecords != null && jsonRecords.size() > 0) {
					List dataList = new ArrayList();
					for (int i = 0; i < jsonRecords.size(); i++) {
						// Each element is converted on its own, so three records give a three-item
						// list in server order.
						dataList.add(jsonRecords.getObject(i, dataClazz));
					}
					result.getData().setPageList(dataList);
				}
			}
		} catch (Exception e) {
			Logger.errorWithTag("parseList failed", jsonData);

			result = new ListResponse();
			result.setSuccess(false);
			result.setMsg("数据格式错误");
		}

		return result;
	}
}
