/*
 * Opens the friend picker from ContactsEditActivity when the attached view is tapped, whichever
 * view it is.
 */
package com.talsatia.safety.activity;

import android.view.View;

class ContactsEditClickListener implements View.OnClickListener {
    final ContactsEditActivity activity;

    ContactsEditClickListener(ContactsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openFriendPicker();
    }
}
