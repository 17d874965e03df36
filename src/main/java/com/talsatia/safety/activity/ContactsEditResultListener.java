/*
 * Reacts to a contact edit request: success reloads the contact list, failure only shows the
 * server's message and leaves the list as it is.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.callback.LoadListener;

class ContactsEditResultListener implements LoadListener {

    final ContactsEditActivity activity;

    ContactsEditResultListener(ContactsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Integer errorCode, String message) {
        //刷新联系人列表
        activity.loadContacts();
    }

    @Override
    public void onFailure(Integer errorCode, String message) {
        activity.showToast(message);
    }
}
