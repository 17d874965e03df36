/*
 * Applies chat list updates sent as messages, chosen by msg.what. 0 reloads the messages from the
 * adapter's conversation, and 1 and 2 move the list selection; other values do nothing.
 */
package com.talsatia.safety.adapter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.easemob.chat.EMMessage;
import com.talsatia.safety.account.MessageNotifier;

import java.util.List;

@SuppressLint("HandlerLeak")
class MessageHandler extends Handler {

    final ChatMessageAdapter adapter;

    MessageHandler(ChatMessageAdapter adapter) {
        this.adapter = adapter;
    }

    private void loadMessages() {
        // Replaces the adapter's array with a snapshot of the conversation. It then marks the
        // messages read and clears the stored unread count for this contact's user id.
        // notifyDataSetChanged comes last, so the redraw sees the new array.
        List<EMMessage> msgList = adapter.conversation.getAllMessages();
        adapter.messages = msgList.toArray(new EMMessage[msgList.size()]);
        adapter.conversation.markAllMessagesAsRead();
        String uid = "" + adapter.contact.getContactUserId();
        MessageNotifier.clearUnread(uid);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            loadMessages();
            break;
        case 1:
            // scroll to the last message
            if (adapter.messages.length > 0) {
                adapter.activity.getMessageList().setSelection(adapter.messages.length - 1);
            }
            break;
        case 2:
            // scroll to the position given in arg1
            adapter.activity.getMessageList().setSelection(msg.arg1);
            break;
        }
    }
}
