/*
 * On confirmation, saves the contacts' new order through ContactDao and refills the adapter, or,
 * when offline, shows an error and reloads the list.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.util.ConfirmCallback;

class ContactsOrderSaveCallback extends ConfirmCallback {
    final ContactsEditActivity activity;

    ContactsOrderSaveCallback(ContactsEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (activity.offline) {
            //禁止编辑的情况下弹出错误信息
            activity.showToast(R.string.tips_connect_failed);
            activity.loadContacts();
        } else {
            // An empty list sends nothing and leaves the adapter untouched.
            if(activity.contacts.size()==0) {
                return;
            }
            ContactDao.syncContactOrder(activity.contacts, new ContactsOrderSaveResultListener(this));
            // The adapter is refilled right after the sync is started, without waiting for its
            // result.
            activity.adapter.clear();
            activity.adapter.add(activity.contacts);
        }

    }
}
