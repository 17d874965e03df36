/*
 * Keeps each trail's points in the local "location_a_map" table and exchanges them with the server
 * through the ApiHelper calls and its shared database. cursorToLocation and toContentValues map
 * the same eleven columns in opposite directions. getCachedLocations reads a trail's rows.
 * loadLocations hands one list to both refreshPage and a LocationSaveCallback, whose onSuccess
 * passes that same list to saveLocations to replace the trail's rows. uploadLocation sends a point
 * to the server without writing it locally.
 */
package com.talsatia.safety.account;

import android.content.ContentValues;
import android.database.Cursor;

import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.commonlib.http.CursorValues;
import com.talsatia.safety.bean.LocationAMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the local "location_a_map" table: the points of each trail, and uploads the points of the
 * user's own running share.
 */
public class LocationRepository extends ApiHelper {

    /**
     * Reads the cursor's current row; its column names must match the ones toContentValues writes,
     * so renaming a column means changing both methods.
     */
    private static LocationAMap cursorToLocation(Cursor cursor) {
        LocationAMap location = new LocationAMap();
        location.set__id(CursorValues.getIntColumn(cursor, "__id"));
        location.set_id(CursorValues.getStringColumn(cursor, "_id"));
        location.set_location(CursorValues.getStringColumn(cursor, "_location"));
        location.set_createtime(CursorValues.getStringColumn(cursor, "_create_time"));
        location.set_address(CursorValues.getStringColumn(cursor, "_address"));
        location.setFromUserId(CursorValues.getIntColumn(cursor, "from_user_id"));
        location.setTrailId(CursorValues.getStringColumn(cursor, "trail_id"));
        location.setLocationType(CursorValues.getIntColumn(cursor, "location_type"));
        location.setStreet(CursorValues.getStringColumn(cursor, "street"));
        location.setDesc(CursorValues.getStringColumn(cursor, "desc"));
        location.setDestination(CursorValues.getStringColumn(cursor, "destination"));
        return location;
    }

    /**
     * Writes the "__id" column as well, so the inserted row uses whatever local id the bean holds.
     */
    static ContentValues toContentValues(LocationAMap location) {
        ContentValues values = new ContentValues();
        CursorValues.putInteger(values, "__id", location.get__id());
        CursorValues.putString(values, "_id", location.get_id());
        CursorValues.putString(values, "_location", location.get_location());
        CursorValues.putString(values, "_create_time", location.get_createtime());
        CursorValues.putString(values, "_address", location.get_address());
        CursorValues.putInteger(values, "from_user_id", location.getFromUserId());
        CursorValues.putString(values, "trail_id", location.getTrailId());
        CursorValues.putInteger(values, "location_type", location.getLocationType());
        CursorValues.putString(values, "street", location.getStreet());
        CursorValues.putString(values, "desc", location.getDesc());
        CursorValues.putString(values, "destination", location.getDestination());
        return values;
    }

    /**
     * The local points of the trail, oldest first: the first is where it started.
     */
    public static List<LocationAMap> getCachedLocations(String trailId) {
        List<LocationAMap> locations = new ArrayList<>();
        // Only this trail's rows are read, sorted by "_create_time" ascending; a trail with no
        // rows gives an empty list, never null.
        Cursor cursor = database.query("location_a_map", null, "trail_id = ?", new String[]{trailId},
                null, null, "_create_time asc");
        // The cursor starts before the first row, so the first moveToNext lands on row 0 and an
        // empty result skips the loop.
        while (cursor.moveToNext()) {
            locations.add(cursorToLocation(cursor));
        }
        cursor.close();
        return locations;
    }

    /**
     * Loads all points of the trail from the server; on success they replace the local ones.
     */
    public static void loadLocations(String trailId, LoadListener listener) {
        // Only the trail id is set, so only that trail's points are asked for.
        LocationAMap condition = new LocationAMap();
        condition.setTrailId(trailId);
        // This list is the one the callback saves, so it has to be the same object that
        // refreshPage receives.
        List locations = new ArrayList();
        refreshPage(condition, locations, LocationAMap.class, new LocationSaveCallback(trailId, locations, listener), null, null);
    }

    static void saveLocations(String trailId, List<LocationAMap> locations) {
        // The trail's old rows are deleted before the new ones are inserted, so the server list
        // replaces them. An empty list simply clears the trail locally.
        database.delete("location_a_map", "trail_id = ?", new String[]{trailId});
        for (LocationAMap location : locations) {
            database.insert("location_a_map", null, toContentValues(location));
        }
    }

    /**
     * Sends one point of the running share; lngLat is "longitude,latitude".
     */
    public static void uploadLocation(String trailId, String address, String street, String lngLat) {
        LocationAMap location = new LocationAMap();
        location.setTrailId(trailId);
        location.set_address(address);
        location.setStreet(street);
        location.set_location(lngLat);
        // Needs a logged-in user: UserManager.currentUser is dereferenced here.
        location.setFromUserId(UserManager.currentUser.getId());
        // No listener is passed, so the caller never learns whether the upload worked.
        create(location, LocationAMap.class, null, null, null);
    }
}
