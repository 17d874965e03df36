/*
 * Merges a server contact list into the local table after a successful load, then reloads
 * ContactDao's cache and forwards the result; failures are only forwarded.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Contact;

import java.util.ArrayList;
import java.util.List;

final class ContactSyncListener implements LoadListener {

    final List list;
    final LoadListener listener;

    ContactSyncListener(List list, LoadListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Integer statusCode, String response) {
        List ids = new ArrayList();
        for (Contact contact : (List<Contact>) list) {
            // Updates by server id and inserts when no row matched; only the ids that were updated
            // are recorded.
            if (ContactDao.database.update("contact", ContactDao.toContentValues(contact), "id = ?",
                    new String[]{""+contact.getId()}) <= 0) {
                ContactDao.database.insert("contact", null, ContactDao.toContentValues(contact));
            } else {
                ids.add(contact.getId());
            }
        }
        // Prunes against the cache as it stood before this merge, since the reload comes after:
        // each cached contact whose id was not updated above is deleted from the table.
        for (Contact contact : (List<Contact>) ContactDao.contactList) {
            if (!ids.contains(contact.getId())) {
                ContactDao.database.delete("contact", "id = ?", new String[]{"" + contact.getId()});
            }
        }
        ContactDao.reloadContacts();
        if (listener != null) {
            listener.onSuccess(statusCode, response);
        }
    }

    @Override
    public void onFailure(Integer statusCode, String response) {
        if (listener != null) {
            listener.onFailure(statusCode, response);
        }
    }

}
