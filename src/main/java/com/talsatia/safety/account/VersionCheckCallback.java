/*
 * Handles the result of the version check. After a successful search it compares the installed
 * version name with VersionManager.currentVersion. When the two differ, it shows a message dialog
 * that offers the update as forced or optional.
 */
package com.talsatia.safety.account;

import android.text.TextUtils;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.R;
import com.talsatia.safety.util.AlertDialogs;
import com.talsatia.safety.util.MediaHelper;

final class VersionCheckCallback implements LoadListener {
    final BaseActivity activity;

    VersionCheckCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        String updateTitle = activity.getString(R.string.update_available);
        String forceUpdateTitle = activity.getString(R.string.force_update);
        // Reads VersionManager.currentVersion, the same object sent as the search query.
        String versionDescription = VersionManager.currentVersion.getVersionDescription();
        String versionUrl = VersionManager.currentVersion.getVersionUrl();
        String localVersion = MediaHelper.getAppVersionName();
        // Any difference in name triggers the prompt, not only a newer server version, so local
        // "2.0" against server "1.9" still prompts; an empty local name skips the dialog.
        if (!(TextUtils.isEmpty(localVersion)) && !localVersion.equals(VersionManager.currentVersion.getVersionName()))
            if (VersionManager.currentVersion.getVersionForce().equals(1)) {
                AlertDialogs.showMessageDialog(forceUpdateTitle, versionDescription, activity, false, new UpdateForceCallback(this, versionUrl));
            } else {
                AlertDialogs.showMessageDialog(updateTitle, versionDescription, activity, false, new UpdateOptionalCallback(this, versionUrl));
            }
    }

    /**
     * A failed check is ignored and shows nothing.
     */
    @Override
    public void onFailure(Integer code, String reason) {
    }
}
