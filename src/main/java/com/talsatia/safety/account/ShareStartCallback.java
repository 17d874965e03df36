/*
 * Handles the reply to startShare: success starts the share service from the contact screen,
 * failure shows the server's reason.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.activity.ContactActivity;
import com.talsatia.safety.service.ShareLocService;

/**
 * Starts the share service once the server has made the share.
 */
final class ShareStartCallback implements LoadListener {
    final ContactActivity activity;

    ShareStartCallback(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        ShareLocService.start(activity);
    }

    @Override
    public void onFailure(Integer code, String reason) {
        // The reason text from the server goes straight into the toast.
        activity.showToast(reason);
    }
}
