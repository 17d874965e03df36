package com.talsatia.safety.activity;

import com.talsatia.safety.R;
import com.talsatia.safety.util.ConfirmCallback;
import com.talsatia.safety.util.MediaHelper;

/**
 * Shares a text made of two string resources joined together.
 */
class ContactsShareCallback extends ConfirmCallback {
    final ContactsEditActivity activity;
    final String name;

    ContactsShareCallback(ContactsEditActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void onConfirm() {
        String address = activity.getString(R.string.msg_join_us) + activity.getString(R.string.web_root_url);
        MediaHelper.sendSms(activity, name, address);
    }
}
