/*
 * Opens a chat with the contact behind a tapped row of the message list.
 */
package com.talsatia.safety.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.ContactMessage;

class ContactMessageItemClickListener implements AdapterView.OnItemClickListener {
    final ContactMessageActivity activity;

    ContactMessageItemClickListener(ContactMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ContactMessage cMessage = (ContactMessage) activity.messageAdapter.getItem(position);
        // The message's id is looked up as a contact's user id; with no matching contact the tap
        // does nothing.
        Contact contact = ContactDao.findContactByUserId(cMessage.getId());
        if (null != contact) {
            Intent intent = activity.createIntent(ChatActivity.class);
            // The contact travels under the "contact" key; as an object extra it must be
            // Serializable or Parcelable.
            intent.putExtra("contact", contact);
            activity.startActivity(intent);
        }
    }
}
