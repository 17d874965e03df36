package com.talsatia.commonlib.http;

import android.widget.ImageView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;
import com.talsatia.commonlib.app.BaseApplication;

import java.io.File;

/**
 * Http帮助类.
 */
public class HttpHelper {
	/**
	 * One shared client serves every request, and all requests share the static cancelled flag and
	 * session callback below.
	 */
	private static AsyncHttpClient client;
	private static String baseUrl;

	/**
	 * Each request resets this to false. The bean and list handlers drop their response while it
	 * is true.
	 */
	static boolean cancelled = false;

	static {
		client = new AsyncHttpClient();
		// Timeout in milliseconds. It matches the 2500 ms sleep in TimeoutThread.
		client.setTimeout(2500);
	}

	/** The session callback. */
	static TimeoutCallback sessionCallback;

	/**
	 * Gets the session callback.
	 * 
	 * @return the session callback
	 */
	public static TimeoutCallback getSessionCallback() {
		return sessionCallback;
	}

	/**
	 * 加载图片
	 * 
	 * @param iv
	 *            ImageView对象
	 * @param imgUrl
	 *            图片的网络地址
	 * @param defaultDrawableId
	 *            获取失败时默认图片id
	 * @param preDrawableId
	 *            正在获取图片时的默认图片id
	 */
	public static void loadImage(ImageView iv, String imgUrl, int defaultDrawableId, int preDrawableId) {
		// The placeholder shows while loading and the error drawable replaces it if the load
		// fails.
		Picasso.with(BaseApplication.getAppContext()).load(imgUrl).placeholder(preDrawableId).error(defaultDrawableId).into(iv);
	}

	/**
	 * Sets the session callback.
	 * 
	 * @param sessionCallback
	 *            the new session callback
	 */
	public static void setSessionCallback(TimeoutCallback sessionCallback) {
		// A non-null callback arms the countdown for each later request. Successful handlers set
		// it back to null, so it must be set again before every request that needs it.
		HttpHelper.sessionCallback = sessionCallback;
	}

	/**
	 * Sets the base url.
	 * 
	 * @param baseUrl
	 *            the new base url
	 */
	public static void setBaseUrl(String baseUrl) {
		HttpHelper.baseUrl = baseUrl;
	}

	/**
	 * Delete.
	 * 
	 * @param url
	 *            the url
	 * @param params
	 *            the params
	 * @param resultCallback
	 *            the result callback
	 */
	public static void delete(String url, RequestParams params, BeanCallback resultCallback) {
		Logger.debug("(delete)url: " + url);
		if (params != null) {
			Logger.debug("params: " + params.toString());
		}
		cancelled = false;
		// The countdown starts after the request is queued. Its sleep and the client timeout are
		// both 2500 ms.
		client.delete(url, params, new DeleteBeanHandler(resultCallback));
		startTimeout();
	}

	/**
	 * Post.
	 * 
	 * @param url
	 *            the url
	 * @param params
	 *            the params
	 * @param beanType
	 *            the bean type
	 * @param resultCallback
	 *            the result callback
	 */
	public static void post(String url, RequestParams params, Class beanType, BeanCallback resultCallback) {
		Logger.debug("(post)url: " + url);
		if (params != null) {
			Logger.debug("params: " + params.toString());
		}
		cancelled = false;
		client.post(url, params, new PostBeanHandler(beanType, resultCallback));
		startTimeout();
	}

	/**
	 * Gets the list.
	 * 
	 * @param url
	 *            the url
	 * @param params
	 *            the params
	 * @param beanType
	 *            the bean type
	 * @param listCallback
	 *            the list callback
	 */
	public static void getList(String url, RequestParams params, Class beanType, ListCallback listCallback) {
		Logger.debug("(get)url: " + url);
		if (params != null) {
			Logger.debug("params: " + params.toString());
		}
		cancelled = false;
		client.get(url, params, new GetListHandler(beanType, listCallback));
		startTimeout();
	}

	/**
	 * File download (get)
	 * 
	 * @param url
	 *            the url of the file
	 * @param targetFile
	 *            : android's file object, use to write data.
	 * @param accept
	 *            : allowable file types, look like {"application/apk"}
	 * @param callback
	 *            : callback for the download process
	 */
	public static void download(final String url, File targetFile, String[] accept, FileDownloadCallback callback) {
		Logger.debug("url: " + url);
		// Downloads neither reset the cancelled flag nor start the session countdown.
		client.get(url, new FileDownloadHandler(accept, targetFile, callback));
	}

	/**
	 * Gets the base url.
	 * 
	 * @return the base url
	 */
	public static String getBaseUrl() {
		return HttpHelper.baseUrl;
	}

	/**
	 * put
	 * 
	 * @param url
	 * @param params
	 * @param resultCallback
	 */
	public static void put(String url, RequestParams params, BeanCallback resultCallback) {
		Logger.debug("(put)url: " + url);
		if (params != null) {
			Logger.debug("params: " + params.toString());
		}
		cancelled = false;
		client.put(url, params, new PutBeanHandler(resultCallback));
		startTimeout();
	}

	/**
	 * Gets the bean.
	 * 
	 * @param url
	 *            the url
	 * @param params
	 *            the params
	 * @param beanType
	 *            the bean type
	 * @param resultCallback
	 *            the result callback
	 */
	public static void getBean(String url, RequestParams params, Class beanType, BeanCallback resultCallback) {
		Logger.debug("(get)url: " + url);
		if (params != null) {
			Logger.debug("params: " + params.toString());
		}
		cancelled = false;
		client.get(url, params, new GetBeanHandler(beanType, resultCallback));
		startTimeout();
	}

	/**
	 * Start timeout.
	 */
	private static void startTimeout() {
		// Each call starts a new thread. Several requests in flight all sleep in parallel, and
		// they share the one callback.
		if (sessionCallback != null) {
			new TimeoutThread().start();
		}
	}
}
