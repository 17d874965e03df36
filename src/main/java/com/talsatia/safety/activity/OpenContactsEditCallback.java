/*
 * Opens the contacts editing screen from the main activity when the user confirms the prompt this
 * callback is attached to.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.util.ConfirmCallback;

class OpenContactsEditCallback extends ConfirmCallback {
    final MainActivity activity;

    OpenContactsEditCallback(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.openActivity(ContactsEditActivity.class);
    }
}
