/*
 * String helpers: resource text via the application context, trimmed TextView text, and MD5 and
 * SHA-1 digests of a string's UTF-8 bytes written as lowercase hex. The two hash methods follow
 * the same steps, and each returns null if the algorithm or encoding is unavailable.
 */
package com.talsatia.commonlib.http;

import android.widget.TextView;

import com.talsatia.commonlib.app.BaseApplication;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringUtils {
	/**
	 * 获取资源里定义的文本
	 * 
	 * @param id
	 * @return
	 */
	public static String getStringById(int id) {
		return BaseApplication.getAppContext().getString(id);
	}

	/**
	 * Gets the text trimmed.
	 * 
	 * @param textView
	 *            the text view
	 * @return the text trimmed
	 */
	public static String getTextTrimmed(TextView textView) {
		return textView.getText().toString().trim();
	}

	/**
	 * 计算MD5哈希值
	 * 
	 * @param string
	 *            需要计算的字符串
	 * @return String
	 */
	public static String md5(String string) {
		byte[] hash;

		try {
			// A null string throws NullPointerException here; it is not caught.
			hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}

		StringBuilder hex = new StringBuilder(hash.length * 2);
		for (byte b : hash) {
			// b & 0xFF turns a negative byte such as -1 into 255 ("ff"); values under 0x10 get a
			// leading zero so 0x0A becomes "0a", giving exactly two digits per byte and 32
			// characters for MD5's 16 bytes.
			if ((b & 0xFF) < 0x10) {
				hex.append("0");
			}
			hex.append(Integer.toHexString(b & 0xFF));
		}

		return hex.toString();
	}

	/**
	 * 计算字符串的SHA1
	 * 
	 * @param string
	 * @return 字符串的SHA1
	 */
	public static String sha1(String string) {
		byte[] hash;

		try {
			hash = MessageDigest.getInstance("SHA1").digest(string.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return null;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}

		// SHA-1 yields 20 bytes, so the result is 40 hex characters.
		StringBuilder hex = new StringBuilder(hash.length * 2);
		for (byte b : hash) {
			if ((b & 0xFF) < 0x10) {
				hex.append("0");
			}
			hex.append(Integer.toHexString(b & 0xFF));
		}

		return hex.toString();
	}

}
