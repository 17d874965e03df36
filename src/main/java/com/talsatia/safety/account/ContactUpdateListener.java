/*
 * Completes a contact modification. On success it overwrites the local row with the same server id
 * using every field of the contact, reloads ContactDao's cache and forwards the result. Failures
 * are only forwarded, leaving the local row as it was.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Contact;

final class ContactUpdateListener implements LoadListener {

    final Contact contact;
    final LoadListener listener;

    ContactUpdateListener(Contact contact, LoadListener listener) {
        this.contact = contact;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Integer statusCode, String response) {
        ContactDao.database.update("contact", ContactDao.toContentValues(contact), "id = ?",
                new String[]{""+contact.getId()});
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
