/*
 * Holds five views of one row: avatar, name, time, message text and unread label. The constructor
 * fills all of them in one ButterKnife.bind call on the given view.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.safety.R;

class MessageViewHolder
{
	
	/**
	 * Each bound R.id must exist in the layout given to MessageAdapter.
	 */
	MessageViewHolder(View view) {
		ButterKnife.bind(this, view);
	}

	@Bind(R.id.iv_avatar)
	ImageView ivAvatar;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_time)
	TextView tvTime;
	@Bind(R.id.tv_message)
	TextView tvMessage;
	@Bind(R.id.tv_unread_label)
	TextView tvUnreadLabel;
}
