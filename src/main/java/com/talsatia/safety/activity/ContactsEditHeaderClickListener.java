/*
 * Opens the contact at index 0 through activity.openContact when the activity's contact list
 * exists and is non-empty; a null or empty list makes the click do nothing.
 */
package com.talsatia.safety.activity;

import android.view.View;

/**
 * Opens the first contact, if there is one.
 */
class ContactsEditHeaderClickListener implements View.OnClickListener {
    final ContactsEditActivity activity;

    ContactsEditHeaderClickListener(ContactsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //监听点击事件，点击后打开第一个联系人查看界面
        if (activity.contacts != null && activity.contacts.size() > 0) {
            activity.openContact(0);
        }
    }
}
