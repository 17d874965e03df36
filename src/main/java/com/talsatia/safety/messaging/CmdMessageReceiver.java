/*
 * Receives the chat SDK's command-message broadcasts and acts only on those from shakeSafety. The
 * EMCMDMessage attribute is parsed as JSON. messageType 1 carries a contact request, which is
 * reconciled with the local contact store, saved and announced. messageType 3 carries a trail,
 * which is shown as a notification. register is called from SignInCallback on the first successful
 * sign-in.
 */
package com.talsatia.safety.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;
import com.talsatia.commonlib.http.Logger;
import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.account.ContactMessageDao;
import com.talsatia.safety.account.MessageNotifier;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.ContactMessage;
import com.talsatia.safety.bean.Trail;
import com.talsatia.safety.common.SafetyApp;
import com.talsatia.safety.fragment.MessageFragment;
import com.talsatia.safety.helper.NotificationHelper;

public class CmdMessageReceiver extends BroadcastReceiver {

    public static void register() {

        CmdMessageReceiver br = new CmdMessageReceiver();
        IntentFilter filter = new IntentFilter(EMChatManager.getInstance().getCmdMessageBroadcastAction());
        // Registered on the application context, so the receiver is not tied to any activity's
        // lifetime.
        SafetyApp.getAppContext().registerReceiver(br, filter);

    }


    @Override
    public void onReceive(Context context, Intent intent) {

        EMMessage msg = intent.getParcelableExtra("message");
        String from = msg.getFrom();
        Logger.debug("from: " + from);
        // Messages from any other sender are ignored.
        if (from.equals("shakeSafety")){

            // Only EaseMobException from reading the attribute is caught. Malformed JSON, or a
            // missing messageType unboxed into int, surfaces as an unchecked exception.
            try {
                String cmdMsg = msg.getStringAttribute("EMCMDMessage");
                Logger.debug("cmdMsg: " + cmdMsg );
                JSONObject cmdMsgObj = JSON.parseObject(cmdMsg);
                int type = cmdMsgObj.getInteger("messageType");
                switch (type) {
                    case 1:
                        // contact message
                        ContactMessage cm = cmdMsgObj.getObject("messageBody", ContactMessage.class);
                        // Incoming contact messages are marked unread before they are handled.
                        cm.setUnread(1);
                        handleContactMessage(cm);
                        break;
                    case 3:
                        // trail message
                        Trail trail = cmdMsgObj.getObject("messageBody", Trail.class);
                        // The second argument is true exactly when BaseActivity.current is null.
                        NotificationHelper.getInstance().showNotification(trail, BaseActivity.current == null);
                        break;
                    default:
                        break;
                }

            } catch (EaseMobException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Reconciles the request with any contact whose user id matches the message id, then stores
     * and announces it. Type 0 is kept only when no such contact exists. Type 1 deletes any match
     * and is never stored. Type 2 sets a found contact's type to 3, and type 3 deletes a found
     * contact. Types 2 and 3 with no match are dropped.
     */
    private void handleContactMessage(ContactMessage cm) {

        Contact contact = ContactDao.findContactByUserId(cm.getId());
        switch (cm.getContactReqType()) {
            case 0:
                if (contact != null)
                    return;
                break;
            case 1:
                if (contact != null)
                    ContactDao.deleteContact(contact);
                return;
            case 2:
                if (contact != null) {
                    contact.setContactType(3);
                    ContactDao.updateContact(contact);
                } else
                    return;
                break;
            case 3:
                if (contact != null) {
                    ContactDao.deleteContact(contact);
                } else
                    return;
                break;
            default:
                // unknown request types are neither stored nor shown
                return;
        }

        // Runs only for the kept cases, after the contact store has already been changed.
        ContactMessageDao.saveMessage(cm);
        MessageNotifier.notifyContactMessage(cm);
        // The list is refreshed only while the fragment's static instance is set.
        if (MessageFragment.instance != null) {
            MessageFragment.instance.refreshMessages();
        }

        NotificationHelper.getInstance().showNotification(
                cm, BaseActivity.current == null);
    }
}
