/*
 * Dialog handler for an optional update: confirming downloads the update from the given URL
 * through the checking activity, and unlike UpdateForceCallback no cancel handling is overridden.
 */
package com.talsatia.safety.account;

import com.talsatia.safety.util.ConfirmCallback;
import com.talsatia.safety.util.MediaHelper;

class UpdateOptionalCallback extends ConfirmCallback {
    final VersionCheckCallback parent;
    final String url;

    UpdateOptionalCallback(VersionCheckCallback parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public void onConfirm() {
        MediaHelper.downloadUpdate(parent.activity, url);
    }
}
