/*
 * Handles the sign-in outcome that SignInCallback posts. Message 0 marks SafetyState with 0,
 * starts loading contacts with the listener, and then loads all conversations. Message 1 marks it
 * with 1 and passes the error code and text to the listener.
 */
package com.talsatia.safety.messaging;

import android.os.Handler;
import android.os.Message;

import com.easemob.chat.EMChatManager;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.account.ContactDao;

class SignInHandler extends Handler {

    private LoadListener listener;

    SignInHandler(LoadListener listener) {

        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 0:
                ImManager.state.setHasSignIn(0);
                //load all contacts
                ContactDao.loadContacts(this.listener);
                //load all conversations
                EMChatManager.getInstance().loadAllConversations();
                break;
            case 1:
                ImManager.state.setHasSignIn(1);
                // A null listener is tolerated on failure; nothing is reported then.
                if (this.listener != null)
                    this.listener.onFailure(msg.what, (String) msg.obj);
                break;
        }
    }

}
