package com.talsatia.safety.activity;

import com.talsatia.safety.account.TrailManager;
import com.talsatia.safety.util.ConfirmCallback;

/**
 * Adds the open contact to the running location share after the user confirms.
 */
class ContactShareAddCallback extends ConfirmCallback {
    final ContactActivity activity;


    ContactShareAddCallback(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        TrailManager.addContactToShare(new ContactShareAddResultListener(this), activity.contact);
    }
}
