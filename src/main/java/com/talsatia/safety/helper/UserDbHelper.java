/*
 * Creates and opens the app-wide SQLite file safety_user.db, which holds a single user table with
 * login and profile columns. Unlike the chat database, it does not depend on who is signed in.
 * openWritable builds a new helper on each call, and the framework runs onCreate only when the
 * file is first created.
 */
package com.talsatia.safety.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talsatia.safety.common.SafetyApp;

public class UserDbHelper extends SQLiteOpenHelper {

	private UserDbHelper(Context context, String name, int version) {
		super(context, name, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder("create table ");
		sb.append("user");
		sb.append(" (").append("__id integer primary key autoincrement, ");
		sb.append("id integer, ");
		sb.append("user_name text, ");
		sb.append("user_password text, ");
		sb.append("country_code text, ");
		sb.append("nick text, ");
		sb.append("sex integer, ");
		sb.append("avatar text, ");
		sb.append("group_id integer, ");
		sb.append("state integer");
		sb.append(")");
		db.execSQL(sb.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	public static SQLiteDatabase openWritable(){
		// Version 1 with an empty onUpgrade, so a change to onCreate reaches only newly created
		// files.
		UserDbHelper helper = new UserDbHelper(SafetyApp.getInstance(), "safety_user.db", 1);
		return helper.getWritableDatabase();
	}

}
