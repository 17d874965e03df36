package com.talsatia.safety.adapter;

import com.talsatia.commonlib.http.DeviceUtils;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.util.ConfirmCallback;

/**
 * After confirmation, removes the contact only when the network is available. Otherwise it
 * shows a toast and removes nothing.
 */
class ContactRemoveTask extends ConfirmCallback {

    final ContactGridViewHolder holder;
    final Contact contact;

    ContactRemoveTask(ContactGridViewHolder holder, Contact contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onConfirm() {
        if (DeviceUtils.isNetworkAvailable()) {
            ContactDao.removeContact(contact, new ContactRemoveCallback(this));
        } else {
            holder.adapter.activity.showToast(R.string.tips_connect_failed);
        }
    }
}
