/*
 * Opens a screen for a tapped message row. Messages whose sender id is the shake source open the
 * contact-message list. Any other message opens ChatActivity with the sender's contact, looked up
 * by numeric user id.
 */
package com.talsatia.safety.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.activity.ChatActivity;
import com.talsatia.safety.activity.ContactMessageActivity;
import com.talsatia.safety.bean.Message;

/**
 * 消息列表的点击监听
 *
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessageFragment fragment;// 主页窗口

    MessageItemClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int pos, long id) {
        // A tap that arrives before the fragment has an adapter does nothing.
        if (fragment.adapter != null) {
            // 点击行的消息
            Message msg = (Message) fragment.adapter.getItem(pos);
            // 摇一摇消息
            if ("shakeSafety".equals(msg.getFromId())) {
                // 打开信息列表
                fragment.openScreen(ContactMessageActivity.class);
            } else {
                // 打开与好友的聊天
                Intent intent = fragment.createIntent(ChatActivity.class);
                // Integer.valueOf parses fromId, so this branch expects a numeric id. The contact
                // found for it travels to ChatActivity under the extra key "contact".
                intent.putExtra("contact", ContactDao.findContactByUserId(Integer.valueOf(msg.getFromId())));
                fragment.startActivity(intent);
            }
        }
    }
}
