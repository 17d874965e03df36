/*
 * Renames the open contact with the text entered in the name dialog and sends the change through
 * ContactDao.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.dialog.InputCallback;

class ContactNameCallback implements InputCallback {
    final ContactActivity activity;

    ContactNameCallback(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextEntered(String text) {
        // The old name is kept before the local update so ContactNameResultListener can restore it
        // if the save fails.
        String oldName = activity.contact.getContactName();
        activity.contact.setContactName(text);
        ContactDao.modifyContact(activity.contact, new ContactNameResultListener(this, oldName));
    }
}
