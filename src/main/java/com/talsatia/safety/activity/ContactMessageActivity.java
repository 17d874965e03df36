/*
 * Shows the list of contact recommendation messages. onCreate marks them all read and attaches an
 * adapter over the messages list, which starts empty. Every onStart cancels notification 2 and
 * posts ContactMessageLoadRunnable to the UI thread.
 */
package com.talsatia.safety.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactMessageDao;
import com.talsatia.safety.adapter.ContactMessageAdapter;
import com.talsatia.safety.helper.NotificationHelper;
import com.talsatia.safety.util.ActionBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactMessageActivity extends BaseActivity {
	// 联系人推荐消息列表
	@Bind(R.id.lv_messages)
	ListView lvMessages;
	// 联系人推荐消息
	List messages = new ArrayList();

	// 联系人推荐消息列表适配器
	ContactMessageAdapter messageAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_message);
		ButterKnife.bind(this);
		ActionBarUtils.showActionBar(this, getString(R.string.new_contact),
				true);
		// Marks everything read each time the screen is created, before any message is shown.
		ContactMessageDao.markAllRead();

		messageAdapter = new ContactMessageAdapter(this, R.layout.item_contact_message, messages);
		lvMessages.setAdapter(messageAdapter);
		lvMessages.setOnItemClickListener(new ContactMessageItemClickListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		NotificationHelper.getInstance().cancelNotification(2);
		// Loading in onStart rather than onCreate repeats it each time the screen becomes visible
		// again.
		loadMessages();
	}
	
	public void loadMessages() {
		runOnUiThread(new ContactMessageLoadRunnable(this));
	}
}
