package com.talsatia.safety.account;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.commonlib.http.CursorValues;
import com.talsatia.safety.R;
import com.talsatia.safety.activity.ContactActivity;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.Trail;
import com.talsatia.safety.util.AlertDialogs;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the local "trail" table and the location share the user is running: a share is a trail
 * (shareStatus 1 while it runs, 2 once it ended) that the server hands on to the chosen friends.
 */
public class TrailManager extends ApiHelper {

    private static final String NEWEST_START_TIME = "9999999999999";

    static Trail currentTrail;
    private static boolean sharing;

    private static Trail cursorToTrail(Cursor cursor) {
        Trail trail = new Trail();
        trail.set__id(CursorValues.getIntColumn(cursor, "__id"));
        trail.setId(CursorValues.getIntColumn(cursor, "id"));
        trail.setTrailId(CursorValues.getStringColumn(cursor, "trail_id"));
        trail.setUserId(CursorValues.getIntColumn(cursor, "user_id"));
        trail.setStartTime(CursorValues.getStringColumn(cursor, "start_time"));
        trail.setStartAddress(CursorValues.getStringColumn(cursor, "start_address"));
        trail.setEndTime(CursorValues.getStringColumn(cursor, "end_time"));
        trail.setEndAddress(CursorValues.getStringColumn(cursor, "end_address"));
        trail.setShareStatus(CursorValues.getIntColumn(cursor, "share_status"));
        trail.setReadStatus(CursorValues.getIntColumn(cursor, "read_status"));
        return trail;
    }

    static ContentValues toContentValues(Trail trail) {
        ContentValues values = new ContentValues();
        CursorValues.putInteger(values, "__id", trail.get__id());
        CursorValues.putInteger(values, "id", trail.getId());
        CursorValues.putString(values, "trail_id", trail.getTrailId());
        CursorValues.putInteger(values, "user_id", trail.getUserId());
        CursorValues.putString(values, "start_time", trail.getStartTime());
        CursorValues.putString(values, "start_address", trail.getStartAddress());
        CursorValues.putString(values, "end_time", trail.getEndTime());
        CursorValues.putString(values, "end_address", trail.getEndAddress());
        CursorValues.putInteger(values, "share_status", trail.getShareStatus());
        CursorValues.putInteger(values, "read_status", trail.getReadStatus());
        return values;
    }

    public static Trail getCurrentShare() {
        return currentTrail;
    }

    public static boolean isSharingLocation() {
        return sharing;
    }

    public static void setSharing(boolean sharing) {
        TrailManager.sharing = sharing;
    }

    /**
     * A new share can start only while none runs.
     */
    public static boolean canShareLocation() {
        return !sharing;
    }

    /**
     * Starts a share with the contact the screen shows.
     */
    public static void shareLocation(ContactActivity activity) {
        startShare(new ShareStartCallback(activity), String.valueOf(activity.contact.getContactUserId()));
    }

    /**
     * Adds the contact to the running share.
     */
    public static void addContactToShare(LoadListener listener, Contact contact) {
        updateById(currentTrail, Trail.class, listener, null, new ToUserIdsParams(String.valueOf(contact.getContactUserId())));
    }

    /**
     * Starts a share with the given users ("12,34"): the server makes the trail and tells them.
     */
    public static void startShare(LoadListener listener, String toUserIds) {
        currentTrail = new Trail();
        currentTrail.setUserId(UserManager.currentUser.getId());
        currentTrail.setShareStatus(1);
        create(currentTrail, Trail.class, new InsertTrailCallback(listener), null, new ToUserIdsParams(toUserIds));
    }

    public static void stopSharingLocation(Context context) {
        AlertDialogs.showTitledDialog(resources.getString(R.string.tips_stop_share_loc), context, new ShareLocStopCallback());
    }

    public static void stopSharing() {
        currentTrail.setShareStatus(2);
        updateById(currentTrail, Trail.class, new TrailUpdateCallback(), null, new TrailShareParams());
    }

    /**
     * Resumes a share that was still running when the user last left: the server's newest trail of
     * the user.
     */
    public static void resumeShare(Activity activity) {
        Trail trail = new Trail();
        trail.setUserId(UserManager.currentUser.getId());
        search(trail, Trail.class, new ShareResumeCallback(activity, trail), new TrailLastUrl(), null);
    }

    /**
     * Reads the trail again from the server, so its share status is current.
     */
    public static void queryTrail(Trail trail, LoadListener listener) {
        getById(trail, Trail.class, new UpdateTrailCallback(trail, listener));
    }

    public static void updateTrail(Trail trail, LoadListener listener) {
        updateById(trail, Trail.class, new UpdateTrailByIdCallback(trail, listener), null, null);
    }

    public static List getLocalTrails(int userId) {
        return loadTrails(userId, NEWEST_START_TIME);
    }

    /**
     * The server's newest page of the user's trails, saved locally.
     */
    public static void loadTrails(List trails, int userId, LoadListener listener) {
        loadTrails(trails, userId, NEWEST_START_TIME, listener);
    }

    /**
     * The server's page of the user's trails started before lastStartTime, saved locally.
     */
    public static void loadTrails(List trails, int userId, String lastStartTime, LoadListener listener) {
        Trail condition = new Trail();
        condition.setUserId(userId);
        condition.setStartTime(lastStartTime);
        loadPage(1, condition, trails, Trail.class, new TrailSyncCallback(trails, userId, lastStartTime, listener), null, null);
    }

    /**
     * The local page of the user's trails started before lastStartTime, newest first.
     */
    public static List<Trail> loadTrails(int userId, String lastStartTime) {
        return queryTrails("user_id = ? and start_time < ?", new String[]{String.valueOf(userId), lastStartTime}, "20");
    }

    /**
     * The local trails of the user started in [endTime, startTime).
     */
    public static List loadTrails(int userId, String startTime, String endTime) {
        return queryTrails("user_id = ? and start_time < ? and start_time >= ?",
                new String[]{String.valueOf(userId), startTime, endTime}, null);
    }

    private static List<Trail> queryTrails(String selection, String[] args, String limit) {
        List<Trail> trails = new ArrayList<>();
        Cursor cursor = database.query("trail", null, selection, args, null, null, "start_time desc", limit);
        while (cursor.moveToNext()) {
            trails.add(cursorToTrail(cursor));
        }
        cursor.close();
        return trails;
    }
}
