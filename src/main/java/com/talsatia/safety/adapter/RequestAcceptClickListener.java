/*
 * Starts the accept chain when tapped: the user is loaded by the message's getId. The later
 * callbacks read this listener's adapter, message and contact through their parent links.
 */
package com.talsatia.safety.adapter;

import android.view.View;

import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.ContactMessage;

class RequestAcceptClickListener implements View.OnClickListener {

    final ContactMessageAdapter adapter;
    final ContactMessage message;
    final Contact contact;

    RequestAcceptClickListener(ContactMessageAdapter adapter, ContactMessage message, Contact contact) {
        this.adapter = adapter;
        this.message = message;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        UserManager.loadUser(message.getId(), new RequestAcceptCallback(this));
    }
}
