/*
 * Starts a version check by searching with the shared static currentVersion; VersionCheckCallback
 * reads that object back for the given activity when the result arrives.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.safety.bean.Version;

public class VersionManager extends ApiHelper {

    static Version currentVersion = new Version();

    public static void checkVersion(BaseActivity activity) {
        search(currentVersion, Version.class, new VersionCheckCallback(activity), null, null);
    }
}
