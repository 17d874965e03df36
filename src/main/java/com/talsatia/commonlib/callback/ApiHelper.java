/*
 * Builds REST requests for bean classes and sends them through HttpHelper. Each request is paired
 * with a callback that writes results into the caller's bean or list and then notifies an optional
 * LoadListener. Every URL starts from buildUrl, and most operations then pass the URL and params
 * through optional UrlProcessor and RequestParamsProcessor hooks, with bean fields turned into
 * params by ReflectParams. A list is loaded either as one page (loadPage) or as a chain, where
 * each PagingCallback asks loadPageRecursive for the next page. The static context and resources
 * are read once, when the class initialises, so BaseApplication.onCreate must have run before
 * ApiHelper is first touched.
 */
package com.talsatia.commonlib.callback;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;

import com.loopj.android.http.RequestParams;
import com.talsatia.commonlib.app.BaseApplication;
import com.talsatia.commonlib.bean.CommonBean;
import com.talsatia.commonlib.http.BeanCallback;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.commonlib.http.ListCallback;
import com.talsatia.commonlib.http.ReflectParams;

import java.util.List;

public class ApiHelper {

	public static SQLiteDatabase database;

	/**
	 * Read once at class initialisation and never refreshed, so a null application context here
	 * makes the next line throw.
	 */
	public static Context context = BaseApplication.getAppContext();
	protected static Resources resources = context.getResources();

	private static RequestParams applyParams(RequestParamsProcessor processor, RequestParams params) {
		return processor != null ? processor.processParams(params) : params;
	}

	private static String applyUrl(UrlProcessor urlProcessor, String targetUrl) {
		return urlProcessor != null ? urlProcessor.processUrl(targetUrl) : targetUrl;
	}

	// Endpoint is the base url followed by the bean's class name in lower camel case
	private static String buildUrl(Class<?> clazz) {
		// A class named OrderItem becomes orderItem, giving the base URL plus /orderItem. An
		// anonymous class has an empty simple name, so substring throws.
		String className = clazz.getSimpleName();
		className = className.substring(0, 1).toLowerCase() + className.substring(1);
		return HttpHelper.getBaseUrl() + "/" + className;
	}

	public static void clearDatabase() {
		database = null;
	}

	private static void fetchPage(int pageNum, CommonBean bean, Class<?> clazz, ListCallback listener, UrlProcessor urlProcessor, RequestParamsProcessor paramsProcessor) {
		String targetUrl = buildUrl(clazz);
		targetUrl = applyUrl(urlProcessor, targetUrl);

		// A null bean sends no filter fields, only the paging pair added below.
		RequestParams params = bean == null ? new RequestParams() : ReflectParams.toRequestParams(bean);
		params = applyParams(paramsProcessor, params);

		// These are added after the params processor runs, so the processor never sees them. The
		// size 20 must match the threshold PagingCallback uses to detect the last page.
		params.put("pageSize", 20);
		params.put("pageNum", pageNum);

		HttpHelper.getList(targetUrl, params, clazz, listener);
	}

	public static void loadPage(int pageNum, CommonBean bean, List list, Class<?> clazz, LoadListener listener, UrlProcessor urlProcessor, RequestParamsProcessor paramsProcessor) {
		// Cleared before the request is sent, so the list is empty while it is in flight;
		// ListLoadCallback appends the results.
		list.clear();
		ListCallback listCallback = new ListLoadCallback(list, listener);
		fetchPage(pageNum, bean, clazz, listCallback, urlProcessor, paramsProcessor);
	}

	public static void setDatabase(SQLiteDatabase database) {
		// A null argument is ignored, so clearDatabase is the only way to reset the shared handle.
		if (database != null) {
			ApiHelper.database = database;
		}
	}


	/**
	 * Uses neither processor and sends no params. An id of 5 gives the bean URL plus /5, and a
	 * null id yields /null.
	 */
	public static void getById(CommonBean bean, Class<?> clazz, LoadListener listener) {
		String targetUrl = buildUrl(clazz);
		targetUrl += "/" + bean.getId();
		BeanCallback callback = new GetCallback(bean, listener);
		HttpHelper.getBean(targetUrl, null, clazz, callback);
	}

	public static void create(CommonBean bean, Class<?> beanClass, LoadListener listener, UrlProcessor urlProcessor, RequestParamsProcessor paramsProcessor) {
		String targetUrl = buildUrl(beanClass);
		targetUrl = applyUrl(urlProcessor, targetUrl);

		// Every field of the bean is sent. CreateCallback then copies the server's returned id and
		// fields back into this same bean.
		RequestParams params = ReflectParams.toRequestParams(bean);
		params = applyParams(paramsProcessor, params);

		BeanCallback callback = new CreateCallback(bean, listener);
		HttpHelper.post(targetUrl, params, beanClass, callback);
	}

	public static void refreshPage(CommonBean condition, List list, Class<?> clazz, LoadListener listener, UrlProcessor urlProcessor, RequestParamsProcessor paramsProcessor) {
		// Always starts at page 1, which makes loadPageRecursive clear the list first.
		int pageNum = 1;
		loadPageRecursive(pageNum, condition, list, clazz, listener, urlProcessor, paramsProcessor);
	}


	public static void updateAll(Class<?> clazz, LoadListener listener, UrlProcessor urlProcessor, RequestParamsProcessor paramsProcessor) {
		String targetUrl = buildUrl(clazz) + "/updateAll";
		targetUrl = applyUrl(urlProcessor, targetUrl);

		// The body holds only what the params processor adds; without one it is empty.
		RequestParams params = new RequestParams();
		params = applyParams(paramsProcessor, params);

		UpdateAllCallback callback = new UpdateAllCallback(listener);
		HttpHelper.put(targetUrl, params, callback);
	}

	public static void updateById(CommonBean bean, Class<?> clazz, LoadListener listener, UrlProcessor urlProcessor, RequestParamsProcessor paramsProcessor) {
		String targetUrl = buildUrl(clazz);
		// The id is appended before the URL processor runs, so the processor receives the full
		// item path.
		targetUrl += "/" + bean.getId();
		targetUrl = applyUrl(urlProcessor, targetUrl);

		RequestParams params = ReflectParams.toRequestParams(bean);
		params = applyParams(paramsProcessor, params);

		UpdateCallback callback = new UpdateCallback(listener);
		HttpHelper.put(targetUrl, params, callback);
	}

	// Loads pages one after another until a short page arrives; the first page clears the list
	static void loadPageRecursive(int pageNum, CommonBean condition, List list, Class<?> clazz, LoadListener listener, UrlProcessor urlProcessor, RequestParamsProcessor paramsProcessor) {
		// Later pages skip the clear and append to what earlier pages loaded.
		if (pageNum == 1) {
			list.clear();
		}
		ListCallback listCallback = new PagingCallback(list, listener, pageNum, condition, clazz, urlProcessor, paramsProcessor);
		fetchPage(pageNum, condition, clazz, listCallback, urlProcessor, paramsProcessor);
	}

	public static void deleteById(CommonBean bean, Class<?> clazz, LoadListener listener, UrlProcessor urlProcessor, RequestParamsProcessor paramsProcessor) {
		String targetUrl = buildUrl(clazz);
		targetUrl += "/" + bean.getId();
		targetUrl = applyUrl(urlProcessor, targetUrl);

		// The bean's fields are sent as params along with the id in the path.
		RequestParams params = ReflectParams.toRequestParams(bean);
		params = applyParams(paramsProcessor, params);

		DeleteCallback callback = new DeleteCallback(listener);
		HttpHelper.delete(targetUrl, params, callback);
	}

	public static void search(CommonBean bean, Class<?> clazz, LoadListener listener, UrlProcessor urlProcessor, RequestParamsProcessor paramsProcessor) {
		String targetUrl = buildUrl(clazz);
		targetUrl = applyUrl(urlProcessor, targetUrl);

		RequestParams params = ReflectParams.toRequestParams(bean);
		params = applyParams(paramsProcessor, params);

		BeanCallback callback = new SearchCallback(bean, listener);
		// Sends the bean's fields as params to the collection URL and expects a single bean back,
		// which SearchCallback copies into the bean.
		HttpHelper.getBean(targetUrl, params, clazz, callback);
	}
}
