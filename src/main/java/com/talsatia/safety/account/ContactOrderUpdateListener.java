/*
 * Completes an order sync. After the server accepts, it writes each contact's order into the local
 * row with the same server id, reloads ContactDao's cache and forwards the result; failures are
 * only forwarded.
 */
package com.talsatia.safety.account;

import android.content.ContentValues;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.commonlib.http.CursorValues;
import com.talsatia.safety.bean.Contact;

import java.util.List;

final class ContactOrderUpdateListener implements LoadListener {

    final List list;
    final LoadListener listener;

    ContactOrderUpdateListener(List list, LoadListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Integer statusCode, String response) {
        ContentValues values = new ContentValues();
        for(Contact contact : (List<Contact>)list) {
            // One ContentValues is reused, and clearing it keeps each update to the contact_order
            // column alone, so other columns are never overwritten.
            values.clear();
            CursorValues.putInteger(values, "contact_order", contact.getContactOrder());
            ContactDao.database.update("contact", values, "id = ?", new String[] {""+contact.getId()});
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
