/*
 * Handles the chat SDK's new-message broadcast. It fetches the message by id and tells
 * MessageNotifier who sent it. If the foreground chat is with that same sender, it only refreshes
 * that chat. Otherwise it refreshes the message list and shows a notification.
 */
package com.talsatia.safety.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.account.MessageNotifier;
import com.talsatia.safety.activity.ChatActivity;
import com.talsatia.safety.common.SafetyApp;
import com.talsatia.safety.helper.NotificationHelper;
import com.talsatia.safety.fragment.MessageFragment;

public class NewMessageReceiver extends BroadcastReceiver {

    public static void register() {

        NewMessageReceiver br = new NewMessageReceiver();
        IntentFilter filter = new IntentFilter(EMChatManager.getInstance()
                .getNewMessageBroadcastAction());
        // Priority 3 sets this receiver's place among others registered for the same ordered
        // broadcast.
        filter.setPriority(3);
        SafetyApp.getAppContext().registerReceiver(br, filter);

    }


    @Override
    public void onReceive(Context context, Intent intent) {

        String id = intent.getStringExtra("msgid");
        // The broadcast carries only the id, so the message itself is read back from the SDK.
        EMMessage message = EMChatManager.getInstance().getMessage(id);
        String usernameFrom = message.getFrom();
        MessageNotifier.notifyMessageFrom(usernameFrom);

        BaseActivity activity = BaseActivity.current;
        if (activity != null) {
            if (activity instanceof ChatActivity ) {
                ChatActivity chatActivity = (ChatActivity) activity;
                // The sender name can match a contact id because sign-in uses the user id as the
                // chat user name.
                if (chatActivity.getContactId().equals(usernameFrom)) {
                    // if user is at chat activity and the message
                    // is from current chat contact,
                    // then only refresh messages
                    chatActivity.refreshMessages();
                    return;
                }
            }
        }

        // Reached for any other foreground screen, or none. The notification flag is true only
        // when no BaseActivity is current.
        if (MessageFragment.instance != null) {
            MessageFragment.instance.refreshMessages();
        }
        NotificationHelper.getInstance().showNotification(
                message, activity == null);
    }
}
