/*
 * Formats timestamps relative to the current day as today, yesterday or earlier, choosing Chinese
 * patterns when the app's locale language contains "zh" and numeric patterns otherwise. The Long
 * and String overloads convert to a Date and delegate, and the Date forms test the time against
 * day ranges that getTodayRange and getYesterdayRange build from the device's current time.
 */
package com.talsatia.safety.util;

import android.content.res.Configuration;

import com.easemob.util.TimeInfo;
import com.talsatia.safety.common.SafetyApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class TimeUtils {
	/**
	 * 计算昨天的开始时间与结束时间
	 * 
	 * @return 包含开始时间与结束时间的 TimeInfo
	 */
	public static TimeInfo getYesterdayRange() {
		/* 昨天 */
		Calendar calendar = Calendar.getInstance();
		// Stepping back a day before setting the clock fields keeps month and year boundaries
		// correct, e.g. March 1 becomes the last day of February.
		calendar.add(Calendar.DATE, -1);

		calendar.set(Calendar.HOUR_OF_DAY, 0); /* 开始时间00:00:00:0 */
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		long startTime = calendar.getTime().getTime();

		Calendar cTime = Calendar.getInstance();
		cTime.add(Calendar.DATE, -1);

		cTime.set(Calendar.HOUR_OF_DAY, 23); /* 结束时间 23:59:59 */
		cTime.set(Calendar.MINUTE, 59);
		cTime.set(Calendar.SECOND, 59);
		cTime.set(Calendar.MILLISECOND, 999);
		long endTime = cTime.getTime().getTime();

		TimeInfo info = new TimeInfo();
		info.setStartTime(startTime);
		info.setEndTime(endTime);
		return info;
	}

	/**
	 * 返回格式化之后的字符串
	 */
	public static String formatDate(Long utcTime) {
		return formatDate(new Date(utcTime));
	}

	public static String formatDate(String utcTime) {
		Long utc;
		try {
			// A string that is not a number, e.g. "abc", is returned unchanged instead of
			// formatted.
			utc = Long.valueOf(utcTime);
		} catch (Exception e) {
			e.printStackTrace();
			return utcTime;
		}
		return formatDate(utc);
	}

	public static String formatDate(Date date) {
		Configuration config = SafetyApp.getInstance().getResources().getConfiguration();
		boolean isForCN = config.locale.getLanguage().contains("zh");
		String dateFormatStr;
		long utcTime = date.getTime();
		if (isWithinToday(utcTime)) {// 判断是否是今天的时间
			dateFormatStr = "HH:mm";
		} else if (isWithinYesterday(utcTime)) {
			if (isForCN)
				dateFormatStr = "昨天";
			else
				dateFormatStr = "MM-dd";
		} else {
			if (isForCN)
				dateFormatStr = "M月d日";
			else
				dateFormatStr = "MM-dd";
		}
		// The locale sets the language of any names the pattern produces; Chinese characters in
		// the patterns are not pattern letters, so they are copied as text.
		return (isForCN ? new SimpleDateFormat(dateFormatStr, Locale.CHINA)
				.format(date) : new SimpleDateFormat(dateFormatStr, Locale.US)
				.format(date));
	}

	private static boolean isWithinToday(long utcTime) {
		TimeInfo info = getTodayRange();
		// Both bounds are exclusive, so a time exactly at 00:00:00.000 or 23:59:59.999 does not
		// count as today.
		return utcTime > info.getStartTime() && utcTime < info.getEndTime();
	}

	/**
	 * 计算今日的开始时间与结束时间
	 * 
	 * @return 包含开始时间与结束时间的 TimeInfo
	 */
	public static TimeInfo getTodayRange() {
		/* 今天 */
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, 0);/* 开始时间00:00:00:0 */
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		/*
		 * Calendar.HOUR 12小时制 Calendar.HOUR_OF_DAY 24小时制
		 */
		long startTime = calendar.getTime().getTime();
		Calendar cTime = Calendar.getInstance();
		cTime.set(Calendar.HOUR_OF_DAY, 23); /* 结束时间 23:59:59 */
		cTime.set(Calendar.MINUTE, 59);
		cTime.set(Calendar.SECOND, 59);
		cTime.set(Calendar.MILLISECOND, 999);
		long endTime = cTime.getTime().getTime();
		TimeInfo info = new TimeInfo();
		info.setStartTime(startTime);
		info.setEndTime(endTime);
		return info;
	}

	/**
	 * 返回格式化之后的字符串
	 */
	public static String formatDateTime(Long utcTime) {
		return formatDateTime(new Date(utcTime));
	}

	public static String formatDateTime(String utcTime) {
		Long utc;
		try {
			utc = Long.valueOf(utcTime);
		} catch (Exception e) {
			e.printStackTrace();
			return utcTime;
		}
		return formatDateTime(utc);
	}

	public static String formatDateTime(Date date) {
		Configuration config = SafetyApp.getInstance().getResources().getConfiguration();
		boolean isForCN = config.locale.getLanguage().contains("zh");
		String dateFormatStr;
		long utcTime = date.getTime();
		if (isWithinToday(utcTime)) {// 判断是否是今天的时间
			Calendar c = GregorianCalendar.getInstance();
			c.setTime(date);
			int val = c.get(Calendar.HOUR_OF_DAY);
			// The hour picks one of four Chinese prefixes, for 18-23, 0-6, 12-17 and 7-11,
			// followed by a 12-hour clock; e.g. 20:15 gives the 18-23 prefix and 08:15, while
			// other locales get 20:15.
			if (val > 17)
				dateFormatStr = isForCN ? "晚上 hh:mm" : "HH:mm";
			else if (val >= 0 && val <= 6)
				dateFormatStr = isForCN ? "凌晨 hh:mm" : "HH:mm";
			else if (val > 11 && val <= 17)
				dateFormatStr = isForCN ? "下午 hh:mm" : "HH:mm";
			else
				dateFormatStr = isForCN ? "上午 hh:mm" : "HH:mm";
		} else if (isWithinYesterday(utcTime)) {
			// Outside Chinese, yesterday and older dates share one month-day pattern, so yesterday
			// is told apart only in the Chinese form.
			if (isForCN)
				dateFormatStr = "昨天 HH:mm";
			else
				dateFormatStr = "MM-dd HH:mm";
		} else {
			if (isForCN)
				dateFormatStr = "M月d日 HH:mm";
			else
				dateFormatStr = "MM-dd HH:mm";
		}
		return (isForCN ? new SimpleDateFormat(dateFormatStr, Locale.CHINA)
				.format(date) : new SimpleDateFormat(dateFormatStr, Locale.US)
				.format(date));
	}

	private static boolean isWithinYesterday(long utcTime) {
		TimeInfo info = getYesterdayRange();
		// Same exclusive bounds as isWithinToday, applied to the previous calendar day.
		return utcTime > info.getStartTime() && utcTime < info.getEndTime();
	}

}
