package com.talsatia.commonlib.http;

import android.util.Log;

/**
 * 记录器.
 */
public class Logger {
	/**
	 * Messages are printed when the level is at most the threshold: 2 for debug, 5 for error. At
	 * level 1 both are printed.
	 */
	private static int level = 1;
	/**
	 * Used by debug and error. The WithTag variants ignore it.
	 */
	private static String tag = "";

	/**
	 * 设置默认tag
	 * 
	 * @param tag
	 */
	public static void setTag(String tag) {
		Logger.tag = tag;
	}

	/**
	 * 以Debug打印消息
	 * 
	 * @param tag
	 *            标签
	 * @param message
	 *            打印的信息
	 */
	public static void debugWithTag(String tag, String message) {
		if (level <= 2) {
			Log.d(tag, message);
		}
	}

	/**
	 * 以Debug打印消息
	 * 
	 * @param message
	 *            打印的信息
	 */
	public static void debug(String message) {
		if (level <= 2) {
			Log.d(tag, message);
		}
	}

	/**
	 * 以Error打印消息
	 * 
	 * @param tag
	 *            标签
	 * @param message
	 *            打印信息
	 */
	public static void errorWithTag(String tag, String message) {
		if (level <= 5) {
			Log.e(tag, message);
		}
	}

	/**
	 * 以Error打印消息
	 * 
	 * @param message
	 *            打印信息
	 */
	public static void error(String message) {
		if (level <= 5) {
			Log.e(tag, message);
		}
	}
}
