/*
 * Records a checkbox change on its contact as 1 when checked and 0 when cleared, changing that
 * object in place; nothing is saved or redrawn here.
 */
package com.talsatia.safety.adapter;

import android.widget.CompoundButton;

import com.talsatia.safety.bean.Contact;

class ContactShareCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SelectShareLocContactsAdapter adapter;
    final Contact contact;

    ContactShareCheckListener(SelectShareLocContactsAdapter adapter, Contact contact) {
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        contact.setContactShareLocation(isChecked ? 1 : 0);
    }
}
