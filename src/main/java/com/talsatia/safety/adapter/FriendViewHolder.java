/*
 * Holds a friend row's title, name and phone views, filled by ButterKnife from the ids below when
 * the adapter first builds the row.
 */
package com.talsatia.safety.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.safety.R;

class FriendViewHolder
{
	final FriendAdapter adapter;
	
	FriendViewHolder(FriendAdapter adapter, View view) {
		this.adapter = adapter;
		ButterKnife.bind(this, view);
	}

    @Bind(R.id.tv_title)
	TextView tvTitle;
	@Bind(R.id.tv_name)
	TextView tvName;
	@Bind(R.id.tv_phone)
	TextView tvPhone;
}
