/*
 * Static helpers that read a named column from a Cursor as an int or String, and put an Integer or
 * String into ContentValues only when it is non-null, so a null leaves the key absent instead of
 * storing a null.
 */
package com.talsatia.commonlib.http;

import android.content.ContentValues;
import android.database.Cursor;

public class CursorValues {
	public static int getIntColumn(Cursor cursor, String name) {
		return cursor.getInt(cursor.getColumnIndex(name));
	}

	public static void putInteger(ContentValues contentValues, String key, Integer value) {
		if (value != null) contentValues.put(key, value);
	}

	public static void putString(ContentValues contentValues, String key, String value) {
		if (value != null) contentValues.put(key, value);
	}

	public static String getStringColumn(Cursor cursor, String name) {
		return cursor.getString(cursor.getColumnIndex(name));
	}
}
