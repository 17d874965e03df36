/*
 * Holds per-user settings in a shared preferences file named after the signed-in user's id. These
 * cover the gesture, the confirmation countdown, chat and danger reminder sound and vibration,
 * location thresholds and a shake flag. getInstance opens that file on first use and fills an
 * instance through load, using a default for each missing key. Callers change fields with the
 * setters and persist them with save. reset only drops the cached instance, so the next
 * getInstance reopens the file for whoever is signed in then.
 */
package com.talsatia.safety.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.talsatia.safety.R;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.bean.User;

public class SafetySettings {


    /**
     * Shared by load and save and assigned only in getInstance, so save writes to whichever user's
     * file was opened last.
     */
    private static SharedPreferences prefs;
    private static SafetySettings instance;


    /**
     * Has the same three positions as dangerSoundFiles: position 0 is a prompt text from
     * resources, and 1 and 2 are the two danger entries. It is built at class load, so SafetyApp's
     * context must exist first.
     */
    public static final String[] dangerTypeNames = {
            SafetyApp.getAppContext().getString(R.string.select_danger_type),
            "danger_01",
            "danger_02"
    };

    /**
     * The empty first entry lines up with the prompt. The danger sound index defaults to 1, the
     * first real file.
     */
    public static final String[] dangerSoundFiles = {
            "",
            "danger_01.mp3",
            "danger_02.mp3"
    };

    private String gesture;
    private Integer confirmCountDown;
    private Boolean reminderChatSound;
    private Integer reminderChatSoundIndex;
    private Boolean reminderChatVibrate;
    private Boolean reminderDangerSound;
    private Integer reminderDangerSoundIndex;
    private Boolean remindDangerVibrate;
    private Long locMinTime;
    private Float locMinDistance;
    private Boolean shakeSrv;

    /**
     * Returns the cached instance when one exists. Otherwise it returns null when no user, or a
     * user without an id, is signed in, so callers must check for null.
     */
    public static SafetySettings getInstance() {

        if (instance != null) {
            return instance;
        }

        User user = UserManager.getCurrentUser();

        if (user == null || user.getId() == null) {
            return null;
        }

        // For user 42 the file is 42_SafetySettings, which keeps each user's settings apart.
        prefs = SafetyApp.getAppContext().getSharedPreferences(user.getId() + "_SafetySettings", Context.MODE_PRIVATE);
        instance = load();

        return instance;
    }


    /**
     * Clears only the cache: prefs still points at the previous user's file until getInstance runs
     * again.
     */
    public static void reset() {

        instance = null;

    }

    /**
     * Builds a new instance from prefs with these defaults for absent keys: an empty gesture, 15
     * for the countdown, every sound and vibration on, chat sound 0, danger sound 1, 60 for
     * location time, 15 for distance, and shake on.
     */
    private static SafetySettings load() {

        SafetySettings sets = new SafetySettings();
        sets.setGesture(prefs.getString("gesture", ""));
        sets.setConfirmCountDown(prefs.getInt("confirmCountDown", 15));
        sets.setReminderChatSound(prefs.getBoolean("reminder_chat_sound", true));
        // Key spellings are mixed (remind_ and reminder_, camelCase and snake_case) and must match
        // save exactly, or the value falls back to its default.
        sets.setReminderChatSoundIndex(prefs.getInt("remind_chat_sound_index", 0));
        sets.setReminderChatVibrate(prefs.getBoolean("reminder_chat_vibrate", true));
        sets.setReminderDangerSound(prefs.getBoolean("reminder_danger_sound", true));
        sets.setReminderDangerSoundIndex(prefs.getInt("reminder_danger_sound_index", 1));
        sets.setRemindDangerVibrate(prefs.getBoolean("remind_danger_vibrate", true));
        sets.setLocMinTime(prefs.getLong("loc_min_time", 60));
        sets.setLocMinDistance(prefs.getFloat("loc_min_distance", 15F));
        sets.setShakeSrv(prefs.getBoolean("shake_srv", true));
        return sets;

    }

    public String getGesture() {
        return gesture;
    }

    public void setGesture(String gesture) {
        this.gesture = gesture;
    }

    public Integer getConfirmCountDown() {
        return confirmCountDown;
    }

    public void setConfirmCountDown(Integer confirmCountDown) {
        this.confirmCountDown = confirmCountDown;
    }

    public Boolean getReminderChatSound() {
        return reminderChatSound;
    }

    public void setReminderChatSound(Boolean reminderChatSound) {
        this.reminderChatSound = reminderChatSound;
    }

    public Integer getReminderChatSoundIndex() {
        return reminderChatSoundIndex;
    }

    public void setReminderChatSoundIndex(Integer reminderChatSoundIndex) {
        this.reminderChatSoundIndex = reminderChatSoundIndex;
    }

    public Boolean getReminderChatVibrate() {
        return reminderChatVibrate;
    }

    public void setReminderChatVibrate(Boolean reminderChatVibrate) {
        this.reminderChatVibrate = reminderChatVibrate;
    }

    public Boolean getReminderDangerSound() {
        return reminderDangerSound;
    }

    public void setReminderDangerSound(Boolean reminderDangerSound) {
        this.reminderDangerSound = reminderDangerSound;
    }

    public Integer getReminderDangerSoundIndex() {
        return reminderDangerSoundIndex;
    }

    public void setReminderDangerSoundIndex(Integer reminderDangerSoundIndex) {
        this.reminderDangerSoundIndex = reminderDangerSoundIndex;
    }

    public Boolean getRemindDangerVibrate() {
        return remindDangerVibrate;
    }

    public void setRemindDangerVibrate(Boolean remindDangerVibrate) {
        this.remindDangerVibrate = remindDangerVibrate;
    }

    public Long getLocMinTime() {
        return locMinTime;
    }

    public void setLocMinTime(Long locMinTime) {
        this.locMinTime = locMinTime;
    }

    public Float getLocMinDistance() {
        return locMinDistance;
    }

    public void setLocMinDistance(Float locMinDistance) {
        this.locMinDistance = locMinDistance;
    }

    public Boolean getShakeSrv() {
        return shakeSrv;
    }

    public void setShakeSrv(Boolean shakeSrv) {
        this.shakeSrv = shakeSrv;
    }

    /**
     * Writes every field under the same keys load reads. The put calls unbox the wrapper fields,
     * so a null Integer, Boolean, Long or Float throws NullPointerException before apply runs, and
     * nothing is written.
     */
    public void save() {

        SharedPreferences.Editor editor = SafetySettings.prefs.edit();
        editor.putString("gesture", this.gesture);
        editor.putInt("confirmCountDown", this.confirmCountDown);
        editor.putBoolean("reminder_chat_sound", this.reminderChatSound);
        editor.putInt("remind_chat_sound_index", this.reminderChatSoundIndex);
        editor.putBoolean("reminder_chat_vibrate", this.reminderChatVibrate);
        editor.putBoolean("reminder_danger_sound", this.reminderDangerSound);
        editor.putInt("reminder_danger_sound_index", this.reminderDangerSoundIndex);
        editor.putBoolean("remind_danger_vibrate", this.remindDangerVibrate);
        editor.putLong("loc_min_time", this.locMinTime);
        editor.putFloat("loc_min_distance", this.locMinDistance);
        editor.putBoolean("shake_srv", this.shakeSrv);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later load in this process sees the new values.
        editor.apply();

    }

    @Override
    public String toString() {
        // The output labels remindDangerVibrate as reminderDangerVibrate.
        return "SafetySets{" +
                "gesture='" + gesture + '\'' +
                ", confirmCountDown=" + confirmCountDown +
                ", reminderChatSound=" + reminderChatSound +
                ", reminderChatSoundIndex=" + reminderChatSoundIndex +
                ", reminderChatVibrate=" + reminderChatVibrate +
                ", reminderDangerSound=" + reminderDangerSound +
                ", reminderDangerSoundIndex=" + reminderDangerSoundIndex +
                ", reminderDangerVibrate=" + remindDangerVibrate +
                ", locMinTime=" + locMinTime +
                ", locMinDistance=" + locMinDistance +
                ", shakeSrv=" + shakeSrv +
                '}';
    }

}
