/*
 * Dialog handler for a forced update. Confirming downloads the update from the given URL through
 * the checking activity. Cancelling calls ActivityStack.finishAll instead of returning to the app.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.manager.ActivityStack;
import com.talsatia.safety.util.ConfirmCallback;
import com.talsatia.safety.util.MediaHelper;

class UpdateForceCallback extends ConfirmCallback {
    final VersionCheckCallback parent;
    final String url;

    UpdateForceCallback(VersionCheckCallback parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void onConfirm() {
        MediaHelper.downloadUpdate(parent.activity, url);
    }

    @Override
    public void onCancel() {
        ActivityStack.finishAll();
    }
}
