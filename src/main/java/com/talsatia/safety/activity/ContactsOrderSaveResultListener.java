/*
 * Receives the result of the contact-order sync and reaches the activity through the
 * ContactsOrderSaveCallback that created it, since it holds no activity of its own.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;

/**
 * Reloads contacts from storage on both outcomes.
 */
class ContactsOrderSaveResultListener implements LoadListener {
    final ContactsOrderSaveCallback callback;

    ContactsOrderSaveResultListener(ContactsOrderSaveCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer errorCode, String tips) {
        //重新加载联系人
        callback.activity.loadContacts();
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        // The failure text is shown first, then the list is reloaded just as on success.
        callback.activity.showToast(message);
        callback.activity.loadContacts();
    }
}
