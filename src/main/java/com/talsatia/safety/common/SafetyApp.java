/*
 * Application subclass that takes its base URL from a string resource. On creation it starts the
 * chat SDK through ImManager, turns on crash reporting with a key from resources, and copies the
 * sound assets into the sound directory.
 */
package com.talsatia.safety.common;

import com.tencent.bugly.crashreport.CrashReport;
import com.talsatia.commonlib.app.BaseApplication;
import com.talsatia.safety.R;
import com.talsatia.safety.messaging.ImManager;
import com.talsatia.safety.util.StorageDirs;

public class SafetyApp extends BaseApplication {

    public static SafetyApp getInstance() {
        return (SafetyApp) getAppContext();
    }

    @Override
    public String getBaseUrl() {
        return getString(R.string.BaseUrl);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ImManager.init(this);
        CrashReport.initCrashReport(this, getString(R.string.BuglyAppKey), false);
        StorageDirs.copyAssets("sound", StorageDirs.getSoundDir());
    }
}
