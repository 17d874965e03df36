/*
 * Lists conversation messages: each row shows the sender's avatar and name, the time, the message
 * text with emoji formatting and an unread badge. The sender is resolved per row, either as the
 * system sender or through a contact lookup by numeric user id.
 */
package com.talsatia.safety.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.Message;
import com.talsatia.safety.util.AvatarLoader;
import com.talsatia.safety.util.EmojiTextFormatter;
import com.talsatia.safety.util.TimeUtils;

import java.util.List;

public class MessageAdapter extends ArrayAdapter {
	private Activity activity;
	
	private int layoutId;
	
	public MessageAdapter(Activity activity, int id, List<? extends Object> objects) {
		super(activity, id, objects);
		this.activity = activity;
		this.layoutId = id;
	}

    private void setUnreadCount(int unreadCount, TextView tvUnreadLabel) {
        // Counts above 99 show the msg_too_many text, 1 to 99 show the number, as 5 shows "5", and
        // zero or less hides the badge while keeping its space.
        if (unreadCount > 99) {
            tvUnreadLabel.setText(R.string.msg_too_many);
            tvUnreadLabel.setVisibility(View.VISIBLE);
        } else if (unreadCount > 0) {
            tvUnreadLabel.setText(String.valueOf(unreadCount));
            tvUnreadLabel.setVisibility(View.VISIBLE);
        } else {
            tvUnreadLabel.setVisibility(View.INVISIBLE);
        }
    }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Message message = (Message) getItem(position);
		if (convertView == null) {
			convertView = View.inflate(activity, layoutId, null);
		}
		MessageViewHolder viewHolder = (MessageViewHolder) convertView.getTag();
		if (viewHolder == null) {
			viewHolder = new MessageViewHolder(convertView);
			convertView.setTag(viewHolder);
		}

		// The sender id shakeSafety is matched before any number parsing, so it never reaches
		// Integer.valueOf.
		if ("shakeSafety".equals(message.getFromId())) {
			viewHolder.ivAvatar.setImageResource(R.drawable.ic_system_message);
			viewHolder.tvName.setText(R.string.new_contact);
		} else {
			// Every other sender id must be a decimal integer, or Integer.valueOf throws
			// NumberFormatException.
			Contact contact = ContactDao.findContactByUserId(Integer.valueOf(message.getFromId()));
			if (contact != null) {
				AvatarLoader.loadAvatar(activity, viewHolder.ivAvatar, contact);
				viewHolder.tvName.setText(contact.getShowName());
			} else {
				// A sender who is no contact: a recycled row must not keep the previous sender.
				viewHolder.ivAvatar.setImageResource(R.drawable.default_avatar);
				viewHolder.tvName.setText(message.getFromId());
			}
		}
        viewHolder.tvTime.setText(TimeUtils.formatDateTime(message.getMessageTime()));
		
		viewHolder.tvMessage.setText(EmojiTextFormatter.format(activity, message.getMessageContent()));
		// Called on every bind, so a reused row never keeps the previous message's badge.
		setUnreadCount(message.getUnread(), viewHolder.tvUnreadLabel);

		return convertView;
	}


}
