/*
 * Rebuilds the message list shown by ContactMessageActivity from ContactMessageDao and tells the
 * adapter to redraw.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.account.ContactMessageDao;
import com.talsatia.safety.bean.ContactMessage;

import java.util.List;

class ContactMessageLoadRunnable implements Runnable {
    final ContactMessageActivity activity;

    ContactMessageLoadRunnable(ContactMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Clearing first keeps repeated runs from duplicating rows; the list object itself is kept
        // and refilled in place.
        activity.messages.clear();
        List<ContactMessage> list = ContactMessageDao.getMessageList();
        for (ContactMessage cItem : list) {
            activity.messages.add(cItem);
        }
        activity.messageAdapter.notifyDataSetChanged();
    }
}
