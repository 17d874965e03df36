/*
 * Subclasses supply the server base URL. onCreate stores the application as the static context and
 * passes that URL to HttpHelper, so getAppContext returns null until onCreate has run.
 */
package com.talsatia.commonlib.app;

import android.app.Application;
import android.content.Context;

import com.talsatia.commonlib.http.HttpHelper;

public abstract class BaseApplication extends Application {

	private static Context appContext;

	public static Context getAppContext() {
		return appContext;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		HttpHelper.setBaseUrl(getBaseUrl());
	}

	public abstract String getBaseUrl();
}
