/*
 * Completes a contact removal. Once the server confirms, it deletes the local row with the
 * matching server id, rebuilds ContactDao's cache and forwards the result. Failures are only
 * forwarded and leave local data unchanged, and the caller's listener may be null.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Contact;

final class ContactDeleteListener implements LoadListener {

    final Contact contact;
    final LoadListener listener;

    ContactDeleteListener(Contact contact, LoadListener listener) {
        this.contact = contact;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Integer statusCode, String response) {
        ContactDao.database.delete("contact", "id = ?", new String[]{""+contact.getId()});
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
