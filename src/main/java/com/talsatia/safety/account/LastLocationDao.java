/*
 * Reads stored last-known locations from the last_location table and starts a server refresh of
 * them. Unlike the contact and message DAOs, it keeps no cache: getLastLocations queries the table
 * on each call, and findLastLocation goes through it. Handling the server results is left to
 * LastLocationSaveCallback.
 */
package com.talsatia.safety.account;

import android.content.ContentValues;
import android.database.Cursor;

import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.commonlib.http.CursorValues;
import com.talsatia.safety.bean.LastLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LastLocationDao extends ApiHelper {

	/**
	 * Runs a fresh table query on every call and returns the first row whose fromUserId matches,
	 * or null when none does.
	 */
	public static LastLocation findLastLocation(int fromUserId) {
		List locationList = getLastLocations();
		for(Iterator iterator = locationList.iterator(); iterator.hasNext(); ) {
			LastLocation lastLocation = (LastLocation) iterator.next();
			if (lastLocation.getFromUserId().intValue() == fromUserId) {
				return lastLocation;
			}
		}
		return null;
	}
	
	private static LastLocation cursorToLastLocation(Cursor cursor) {
		LastLocation lastLocation = new LastLocation();
		lastLocation.set__id(CursorValues.getIntColumn(cursor, "__id"));
		lastLocation.set_id(CursorValues.getStringColumn(cursor, "_id"));
		lastLocation.set_location(CursorValues.getStringColumn(cursor, "_location"));
		// The field is _createtime but the column is _create_time; toContentValues uses the same
		// pairing, and both must change together.
		lastLocation.set_createtime(CursorValues.getStringColumn(cursor, "_create_time"));
		lastLocation.set_address(CursorValues.getStringColumn(cursor, "_address"));
		lastLocation.setFromUserId(CursorValues.getIntColumn(cursor, "from_user_id"));
		lastLocation.setTrailId(CursorValues.getStringColumn(cursor, "trail_id"));
		lastLocation.setLocationType(CursorValues.getIntColumn(cursor, "location_type"));
		lastLocation.setStreet(CursorValues.getStringColumn(cursor, "street"));
		lastLocation.setDesc(CursorValues.getStringColumn(cursor, "desc"));
		lastLocation.setDestination(CursorValues.getStringColumn(cursor, "destination"));
		return lastLocation;
	}

	public static void loadLastLocations(LoadListener listener) {
		List serverLocations = new ArrayList();
		// serverLocations goes to both refreshPage and LastLocationSaveCallback, so the callback
		// works on the same list; LocationPathMapper fills the argument that ContactDao leaves
		// null.
		refreshPage(null, serverLocations, LastLocation.class, new LastLocationSaveCallback(serverLocations, listener),
				new LocationPathMapper(), null);
	}
	
	static ContentValues toContentValues(LastLocation lastLocation) {
		ContentValues values = new ContentValues();
		CursorValues.putInteger(values, "__id", lastLocation.get__id());
		CursorValues.putString(values, "_id", lastLocation.get_id());
		CursorValues.putString(values, "_location", lastLocation.get_location());
		CursorValues.putString(values, "_create_time", lastLocation.get_createtime());
		CursorValues.putString(values, "_address", lastLocation.get_address());
		CursorValues.putInteger(values, "from_user_id", lastLocation.getFromUserId());
		CursorValues.putString(values, "trail_id", lastLocation.getTrailId());
		CursorValues.putInteger(values, "location_type", lastLocation.getLocationType());
		CursorValues.putString(values, "street", lastLocation.getStreet());
		CursorValues.putString(values, "desc", lastLocation.getDesc());
		CursorValues.putString(values, "destination", lastLocation.getDestination());
		return values;
	}
	
	public static List getLastLocations() {
		// Builds a new list on each call, in query order and unsorted; an empty table gives an
		// empty list.
		List locations = new ArrayList();
		Cursor cursor = database.query("last_location", null, null, null, null, null, null);
		if (cursor.moveToFirst()) {
			do {
				locations.add(cursorToLastLocation(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return locations;
	}

}
