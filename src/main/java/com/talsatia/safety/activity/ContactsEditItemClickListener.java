/*
 * Opens the contact at the tapped grid position; ContactsEditActivity.openContact receives the
 * position as given, with no offset applied here.
 */
package com.talsatia.safety.activity;

import android.view.View;
import android.widget.AdapterView;

class ContactsEditItemClickListener implements AdapterView.OnItemClickListener {
    final ContactsEditActivity activity;

    ContactsEditItemClickListener(ContactsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openContact(position);
    }
}
