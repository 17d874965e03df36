/*
 * Holds the adapter, request message and contact for the whole refuse chain. The message's getId
 * picks the user to load, while the later callbacks delete the message through get__id.
 */
package com.talsatia.safety.adapter;

import android.view.View;

import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.ContactMessage;

/**
 * Runs the same chain as RequestAcceptClickListener, except that the second step calls
 * refuseContact.
 */
class RequestRefuseClickListener implements View.OnClickListener {

    final ContactMessageAdapter adapter;
    final ContactMessage message;
    final Contact contact;

    RequestRefuseClickListener(ContactMessageAdapter adapter, ContactMessage message, Contact contact) {
        this.adapter = adapter;
        this.message = message;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        UserManager.loadUser(message.getId(), new RequestRefuseCallback(this));
    }
}
