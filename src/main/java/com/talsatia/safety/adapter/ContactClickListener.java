/*
 * Forwards a click on a contact's delete control to the holder's onDeleteClick, passing along the
 * contact captured when the listener was built.
 */
package com.talsatia.safety.adapter;

import android.view.View;

import com.talsatia.safety.bean.Contact;

class ContactClickListener implements View.OnClickListener {

    final Contact contact;
    final ContactGridViewHolder holder;

    ContactClickListener(ContactGridViewHolder holder, Contact contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        holder.onDeleteClick(contact);
    }
}
