package com.talsatia.safety.adapter;

import com.talsatia.commonlib.http.DeviceUtils;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.util.ConfirmCallback;

/**
 * After confirmation, sends the contact request only when the network is available. Otherwise it
 * shows a toast and sends nothing.
 */
class ContactSendTask extends ConfirmCallback {

    final ContactGridViewHolder holder;
    final Contact contact;

    ContactSendTask(ContactGridViewHolder holder, Contact contact) {
        this.holder = holder;
        this.contact = contact;
    }

    @Override
    public void onConfirm() {
        if (DeviceUtils.isNetworkAvailable()) {
            ContactDao.removeContact(contact, new ContactSendCallback(this));
        } else {
            holder.adapter.activity.showToast(R.string.tips_connect_failed);
        }
    }
}
