package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.service.ShareLocService;

/**
 * Restarts location sharing after the contact is added to the running share.
 */
class ContactShareAddResultListener implements LoadListener {
    final ContactShareAddCallback callback;

    ContactShareAddResultListener(ContactShareAddCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer userId, String message) {
        // The service is restarted only on success, once the server shares with the contact too.
        ShareLocService.start(callback.activity);
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        callback.activity.showToast(message);
    }
}
