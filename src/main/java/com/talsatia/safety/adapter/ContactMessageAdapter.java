/*
 * Lists contact request messages, each row showing the sender's avatar, a title and the formatted
 * message time. A Contact built from each message drives avatar loading. That Contact and the
 * message go to the accept and refuse listeners, which also get the adapter.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.account.ContactMessageDao;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.ContactMessage;
import com.talsatia.safety.util.AvatarLoader;
import com.talsatia.safety.util.TimeUtils;

import java.util.List;

public class ContactMessageAdapter extends ArrayAdapter {
    BaseActivity activity;

    private int layoutId;

    public ContactMessageAdapter(BaseActivity activity, int layoutId, List<? extends Object> objects) {
        super(activity, layoutId, objects);
        this.activity = activity;
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(this.activity, this.layoutId, null);
        }
        ContactMessageViewHolder viewHolder = (ContactMessageViewHolder) convertView.getTag();
        if (viewHolder == null) {
            viewHolder = new ContactMessageViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Items must be ContactMessage objects, or the cast throws ClassCastException.
        ContactMessage message = (ContactMessage) getItem(position);
        Contact contact = new Contact(message);
        AvatarLoader.loadAvatar(activity, viewHolder.ivAvatar, contact);
        viewHolder.tvName.setText(ContactMessageDao.buildMessageTitle(message));
        viewHolder.tvTime.setText(TimeUtils.formatDateTime(message.getMessageTime()));

        // Only request type 0 shows the accept and refuse buttons; GONE for any other type frees
        // their space. A null type throws here, since equals is called on it. Both branches set
        // visibility because rows are reused.
        if (message.getContactReqType().equals(0)) {
            viewHolder.llOperate.setVisibility(View.VISIBLE);
            viewHolder.btnAccept.setOnClickListener(new RequestAcceptClickListener(this, message, contact));
            viewHolder.btnRefuse.setOnClickListener(new RequestRefuseClickListener(this, message, contact));
        } else {
            viewHolder.llOperate.setVisibility(View.GONE);
        }
        return convertView;
    }

}
