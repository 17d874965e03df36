/*
 * Creates and opens a per-user SQLite database that holds contacts, contact messages, chat
 * messages, trails, two location tables and a points table. openWritable is the entry point. It
 * reads the signed-in user, builds a file name from the user id and opens the file through a new
 * helper on each call. The framework runs onCreate only when that file does not exist yet, and it
 * builds all seven tables in one pass. The version is fixed at 1 and onUpgrade is empty, so a
 * column added here appears only in database files created afterwards.
 */
package com.talsatia.safety.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.bean.User;
import com.talsatia.safety.common.SafetyApp;

public class ChatDbHelper extends SQLiteOpenHelper {

	/**
	 * Private, so helpers are made only by openWritable. The null factory makes SQLiteOpenHelper
	 * use its default cursor factory.
	 */
	private ChatDbHelper(Context context, String name, int version) {
		super(context, name, null, version);
	}

	/**
	 * SQLiteOpenHelper calls this once, for a new file. No table declares a reference to another,
	 * so the creation order carries no constraint.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		createContactTable(db);
		createContactMessageTable(db);
		createMessageTable(db);
		createTrailTable(db);
		createLocationAmapTable(db);
		createLastLocationTable(db);
		createUserPointsTable(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Every table follows this pattern, with an own autoincrement __id next to any id column, and
	 * the last column has no trailing comma. The statement built here starts "create table trail
	 * (__id integer primary key autoincrement, id integer, trail_id text, ..." and ends
	 * "read_status integer)".
	 */
	private void createTrailTable(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder("create table ");
		sb.append("trail");
		sb.append(" (").append("__id integer primary key autoincrement, ");
		sb.append("id integer, ");
		sb.append("trail_id text, ");
		sb.append("user_id integer, ");
		sb.append("start_time text, ");
		sb.append("start_address text, ");
		sb.append("end_time text, ");
		sb.append("end_address text, ");
		sb.append("share_status integer, ");
		sb.append("read_status integer");
		sb.append(")");
		db.execSQL(sb.toString());
	}

	/**
	 * from_id is a text column, while the trail and contact tables keep user ids as integers.
	 */
	private void createMessageTable(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder("create table ");
		sb.append("message");
		sb.append(" (").append("__id integer primary key autoincrement, ");
		sb.append("from_id text, ");
		sb.append("message_content text, ");
		sb.append("unread integer, ");
		sb.append("message_time text");
		sb.append(")");
		db.execSQL(sb.toString());
	}

	private void createContactTable(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder("create table ");
		sb.append("contact");
		sb.append(" (").append("__id integer primary key autoincrement, ");
		sb.append("id integer, ");
		sb.append("contact_user_id integer, ");
		sb.append("contact_name text, ");
		sb.append("contact_phone text, ");
		sb.append("contact_country_code text, ");
		sb.append("contact_nick text, ");
		sb.append("contact_avatar text, ");
		sb.append("contact_type integer, ");
		sb.append("contact_share_location integer, ");
		sb.append("contact_order integer");
		sb.append(")");
		db.execSQL(sb.toString());
	}

	private void createContactMessageTable(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder("create table ");
		sb.append("contact_message");
		sb.append(" (").append("__id integer primary key autoincrement, ");
		sb.append("id integer, ");
		sb.append("unread integer, ");
		sb.append("contact_req_type integer, ");
		sb.append("contact_id integer, ");
		sb.append("message_time text, ");
		sb.append("user_name text, ");
		sb.append("country_code text, ");
		sb.append("nick text, ");
		sb.append("contact_avatar text, ");
		sb.append("sex integer, ");
		sb.append("group_id integer");
		sb.append(")");
		db.execSQL(sb.toString());
	}
	
	/**
	 * Same column list as last_location below, built by a separate method, so a column change must
	 * be made in both places to keep them alike.
	 */
	private void createLocationAmapTable(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder("create table ");
		sb.append("location_a_map");
		sb.append(" (").append("__id integer primary key autoincrement, ");
		sb.append("_id text, ");
		sb.append("_location text, ");
		sb.append("_create_time text, ");
		sb.append("_address text, ");
		sb.append("from_user_id integer, ");
		sb.append("trail_id text, ");
		sb.append("location_type integer, ");
		sb.append("street text, ");
		sb.append("desc text, ");
		sb.append("destination text");
		sb.append(")");
		db.execSQL(sb.toString());
	}
	private void createLastLocationTable(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder("create table ");
		sb.append("last_location");
		sb.append(" (").append("__id integer primary key autoincrement, ");
		sb.append("_id text, ");
		sb.append("_location text, ");
		sb.append("_create_time text, ");
		sb.append("_address text, ");
		sb.append("from_user_id integer, ");
		sb.append("trail_id text, ");
		sb.append("location_type integer, ");
		sb.append("street text, ");
		sb.append("desc text, ");
		sb.append("destination text");
		sb.append(")");
		db.execSQL(sb.toString());
	}
	
	/**
	 * Only a points column next to the key; nothing here limits the table to one row.
	 */
	private void createUserPointsTable(SQLiteDatabase db) {
		StringBuilder sb = new StringBuilder("create table ");
		sb.append("user_points");
		sb.append(" (").append("__id integer primary key autoincrement, ");
		sb.append("points integer");
		sb.append(")");
		db.execSQL(sb.toString());
	}
	

	/**
	 * Returns null when no user is signed in or the user has no id, so callers must check the
	 * result. Otherwise the file is named after the id, e.g. user id 42 opens 42_safety.db, and
	 * each user gets a separate database.
	 */
	public static SQLiteDatabase openWritable(){
		User currentUser = UserManager.getCurrentUser();
		if (currentUser == null || currentUser.getId() == null) {
			return null;
		}
		String dbFileName = currentUser.getId() + "_safety.db";
		// The application context is used, so no activity is held by the helper.
		// getWritableDatabase creates the file and runs onCreate on first use.
		ChatDbHelper helper = new ChatDbHelper(SafetyApp.getInstance(), dbFileName, 1);
		return helper.getWritableDatabase();
	}
}
