/*
 * After the user confirms, texts an invitation to the given phone number.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.R;
import com.talsatia.safety.util.ConfirmCallback;
import com.talsatia.safety.util.MediaHelper;

class ContactsShareCallback extends ConfirmCallback {
    final ContactsEditActivity activity;
    final String phone;

    ContactsShareCallback(ContactsEditActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onConfirm() {
        // The message is the join-us text with the web root URL appended directly, with no
        // separator added.
        String message = activity.getString(R.string.msg_join_us) + activity.getString(R.string.web_root_url);
        MediaHelper.sendSms(activity, phone, message);
    }
}
