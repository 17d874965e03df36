/*
 * Keeps the time of the last verification in shared preferences and derives a 60-second countdown
 * from it. The preferences handle and the single instance are both created in the static
 * initializer, so getInstance needs no null check.
 */
package com.talsatia.safety.common;

import android.content.Context;
import android.content.SharedPreferences;

public class LastVerifyStore {

    private static SharedPreferences prefs;
    private static LastVerifyStore instance;


    static {

        if (prefs == null) {
            prefs = SafetyApp.getAppContext().getSharedPreferences("SafetyLocSettings", Context.MODE_APPEND);
        }
        if (instance == null) {
            instance = new LastVerifyStore();
        }

    }

    public static LastVerifyStore getInstance() {
        return LastVerifyStore.instance;
    }



    public void setLastVerifyTime(Long time) {

        SharedPreferences.Editor editor = LastVerifyStore.prefs.edit();
        editor.putLong("lastVerifyTime", time);
        editor.apply();
    }


    public Long getLastVerifyTime() {
        // Returns 0 when nothing was ever stored, which makes the countdown far below zero.
        return LastVerifyStore.prefs.getLong("lastVerifyTime", 0L);
    }


    public Long getCountdownLeft () {

        // Seconds left out of 60 since the stored millisecond time, using integer division. For
        // example, stored 25 400 ms ago gives 60 - 25 = 35. Past 60 s the result goes negative
        // rather than stopping at zero.
        return 60L - (System.currentTimeMillis() - this.getLastVerifyTime()) / 1000L;

    }




}
