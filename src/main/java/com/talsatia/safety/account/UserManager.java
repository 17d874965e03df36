/*
 * Keeps the signed-in user in one shared static User and mirrors it to the local user table.
 * Server calls go through the inherited ApiHelper helpers, using small URL and parameter
 * processors. Their callbacks write currentUser back locally on success. A row with state 1 marks
 * the signed-in user, and loadLocalUser restores the first such row. signIn sets the SafetyState
 * flag to 2, while failure or signOut set it back to 1.
 */
package com.talsatia.safety.account;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.commonlib.http.ReflectParams;
import com.talsatia.commonlib.http.CursorValues;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.commonlib.http.StringUtils;
import com.talsatia.safety.R;
import com.talsatia.safety.bean.User;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.common.SafetyState;
import com.talsatia.safety.helper.UserDbHelper;
import com.talsatia.safety.messaging.ImManager;

public class UserManager extends ApiHelper {

    /**
     * Reads the cursor's current row into a new User by column name; the names must match the ones
     * toContentValues writes.
     */
    private static User fromCursor(Cursor cursor) {
        User user = new User();
        user.set__id(CursorValues.getIntColumn(cursor, "__id"));
        user.setId(CursorValues.getIntColumn(cursor, "id"));
        user.setUserName(CursorValues.getStringColumn(cursor, "user_name"));
        user.setUserPassword(CursorValues.getStringColumn(cursor, "user_password"));
        user.setCountryCode(CursorValues.getStringColumn(cursor, "country_code"));
        user.setNick(CursorValues.getStringColumn(cursor, "nick"));
        user.setSex(CursorValues.getIntColumn(cursor, "sex"));
        user.setAvatar(CursorValues.getStringColumn(cursor, "avatar"));
        user.setGroupId(CursorValues.getIntColumn(cursor, "group_id"));
        user.setState(CursorValues.getIntColumn(cursor, "state"));
        return user;
    }

    /**
     * Counterpart of fromCursor: writes the same ten columns, including the local __id and the
     * password as currently held.
     */
    static ContentValues toContentValues(User user) {
        ContentValues values = new ContentValues();
        CursorValues.putInteger(values, "__id", user.get__id());
        CursorValues.putInteger(values, "id", user.getId());
        CursorValues.putString(values, "user_name", user.getUserName());
        CursorValues.putString(values, "user_password", user.getUserPassword());
        CursorValues.putString(values, "country_code", user.getCountryCode());
        CursorValues.putString(values, "nick", user.getNick());
        CursorValues.putInteger(values, "sex", user.getSex());
        CursorValues.putString(values, "avatar", user.getAvatar());
        CursorValues.putInteger(values, "group_id", user.getGroupId());
        CursorValues.putInteger(values, "state", user.getState());
        return values;
    }

    /**
     * Opened once when the class loads; all user reads and writes here, and in UserUpdateCallback,
     * share it.
     */
    static SQLiteDatabase userDatabase = UserDbHelper.openWritable();
    static SafetyState safetyState = SafetyState.getInstance();
    /**
     * A single shared instance that getCurrentUser hands out by reference; the code here clears
     * and refills it in place and never assigns a new object.
     */
    static User currentUser = new User();

    public static User getCurrentUser() {
        return currentUser;
    }

    /**
     * Built from resources when the class loads, so resources must be ready by then; the order is
     * female, undecided, male.
     */
    public static final String[] sexLabels = {
            resources.getString(R.string.label_female),
            resources.getString(R.string.label_undecided),
            resources.getString(R.string.label_male)
    };

    public static void register(LoadListener callback) {
        // Creates currentUser on the server at the smsVerify path, with RegisterCallback wrapping
        // the caller's listener.
        create(currentUser, User.class, new RegisterCallback(callback), new SmsVerifyUrl(), null);
    }

    public static void checkUserName(LoadListener callback, final int type) {
        // Searches at the userNameCheck path with the type added as a parameter; the caller's
        // listener gets the result directly.
        search(currentUser, User.class, callback, new UserNameCheckUrl(), new TypeParams(type));
    }

    public static void submitUserInfo(LoadListener callback, final String path, final String key, final String value) {
        // Sends one changed field: path becomes the last URL segment and key=value the only added
        // parameter; on success UserSaveCallback saves currentUser locally.
        updateById(currentUser, User.class, new UserSaveCallback(callback), new PathSuffixUrl(path), new KeyValueParams(key, value));
    }

    public static void loadUser(Integer id, LoadListener callback) {
        // A separate User carrying only the id, so the lookup leaves currentUser untouched.
        User user = new User();
        user.setId(id);
        getById(user, User.class, callback);
    }

    public static void encryptPassword() {
        // Replaces the stored password with md5(sha1(userName + password)), e.g. name "u" and
        // password "p" give md5(sha1("up")); calling it again would hash the hash.
        currentUser.setUserPassword(StringUtils.md5(StringUtils.sha1(currentUser.getUserName() + currentUser.getUserPassword())));
    }

    static void setSignedIn() {
        // State 1 marks this row as the one loadLocalUser restores.
        currentUser.setState(1);
        saveLocal();
    }

    static void setSignedOut() {
        currentUser.setState(0);
        saveLocal();
    }

    static void saveLocal() {
        // Updates the row with currentUser's id; a new row is inserted only when nothing matched
        // and the state is 1, so signing out never creates a row.
        if (userDatabase.update("user", toContentValues(currentUser), "id = ?", new String[]{currentUser.getId() + ""}) <= 0 && currentUser.getState() == 1) {
            userDatabase.insert("user", null, toContentValues(currentUser));
        }
    }

    public static void saveUser(LoadListener callback) {
        // Sends currentUser with no URL or parameter processor; UserUpdateCallback then rewrites
        // the local row that matches __id.
        updateById(currentUser, User.class, new UserUpdateCallback(callback), null, null);
    }

    public static boolean loadLocalUser() {
        // Clearing first means a failed lookup leaves currentUser empty with state 0 rather than
        // keeping the previous user.
        clearUser();
        Cursor cursor = userDatabase.query("user", null, "state = ?", new String[]{String.valueOf(1)}, null, null, null);
        // If several rows have state 1, only the first is used.
        if (cursor.moveToFirst()) {
            User userFromDb = fromCursor(cursor);
            // copyFields fills the shared instance in place; the explicit __id and id assignments
            // that follow make both ids come from the row whatever copyFields copies.
            ReflectParams.copyFields(userFromDb, currentUser);
            currentUser.set__id(userFromDb.get__id());
            currentUser.setId(userFromDb.getId());
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    private static void clearUser() {
        currentUser.set__id(null);
        currentUser.setId(null);
        currentUser.setUserName(null);
        currentUser.setUserPassword(null);
        currentUser.setCountryCode(null);
        currentUser.setNick(null);
        currentUser.setSex(null);
        currentUser.setAvatar(null);
        currentUser.setGroupId(null);
        currentUser.setState(0);
    }

    public static void signIn(final LoadListener callback) {
        // Flag 2 is set before the request; SignInCallback on failure or SignInInitCallback on
        // timeout later set it to 1.
        safetyState.setHasSignIn(2);
        // The timeout handler is installed only when none exists, so an existing session callback
        // is kept.
        if (HttpHelper.getSessionCallback() == null) {
            HttpHelper.setSessionCallback(new SignInInitCallback());
        }
        // Searches with currentUser as the query; SignInCallback then marks the user signed in or
        // signed out.
        search(currentUser, User.class, new SignInCallback(callback), null, null);
    }

    public static void signOut() {
        // State 0 must be saved before clearUser wipes the id, because saveLocal finds the row by
        // currentUser's id.
        currentUser.setState(0);
        saveLocal();
        clearUser();
        // After the local reset come the ImManager sign-out, clearDatabase and the settings reset,
        // and the flag returns to 1 last.
        ImManager.signOut();
        clearDatabase();
        SafetySettings.reset();
        safetyState.setHasSignIn(1);
    }
}
