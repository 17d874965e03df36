/*
 * Completes an add or accept request. On success it inserts the contact as a new local row,
 * reloads ContactDao's cache and then notifies the caller's listener; failures are only forwarded.
 */
package com.talsatia.safety.account;

import android.text.TextUtils;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.activity.ContactsEditActivity;
import com.talsatia.safety.bean.Contact;

final class ContactInsertListener implements LoadListener {

    final Contact contact;
    final Integer type;
    final BaseActivity activity;
    final LoadListener listener;

    ContactInsertListener(Contact contact, Integer type, BaseActivity activity,
                          LoadListener listener) {
        this.contact = contact;
        this.type = type;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Integer statusCode, String response) {
        ContactDao.database.insert("contact", null, ContactDao.toContentValues(contact));
        ContactDao.reloadContacts();
        // Only an add (type 0) for someone with no contact user id asks for an invite
        // confirmation, and only when the activity is a ContactsEditActivity.
        if (type.equals(0) && contact.getContactUserId() == null) {
            if (activity instanceof ContactsEditActivity) {
                String code = contact.getContactCountryCode();
                // An empty or null country code adds no prefix; code 44 with phone 123 yields
                // +44123.
                if (TextUtils.isEmpty(code)) {
                    code = "";
                } else {
                    code = "+" + code;
                }
                ((ContactsEditActivity) activity).confirmInvite(code + contact.getContactPhone());
            }
        }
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
