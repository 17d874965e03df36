/*
 * Sends a chat message from me to Bob through ChatActivity, then switches the signed-in user to
 * Bob in place. It checks that the message reached his conversation with me, appears in the
 * notifier's list and went out in a broadcast carrying its id.
 */
package com.talsatia.safety.chat;

import static com.talsatia.safety.AppTestSupport.waitFor;
import static com.talsatia.safety.chat.ChatTestSupport.me;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.easemob.chat.ChatServer;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.talsatia.safety.R;
import com.talsatia.safety.account.MessageNotifier;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.activity.ChatActivity;
import com.talsatia.safety.bean.Message;
import com.talsatia.safety.bean.User;
import com.talsatia.safety.common.SafetyState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatDeliveryTest {

    @Test
    public void whatOneUserSendsReachesTheOthersConversationWhenHeSignsIn() throws Exception {
        int bob = ChatTestSupport.signInWithBob();
        // My chat name is read before signing out, since the current user becomes Bob below.
        String myName = me();
        ChatActivity chat = ChatTestSupport.openChat(bob);
        ((EditText) chat.findViewById(R.id.et_chat_input)).setText("hello Bob");
        chat.findViewById(R.id.btn_send).performClick();
        // Sending is asynchronous; the wait ends when the server holds one message for Bob, and
        // that message's id is kept for the checks.
        waitFor("the server to take it", () -> ChatServer.getMessages(String.valueOf(bob)).size() == 1);
        String id = ChatServer.getMessages(String.valueOf(bob)).get(0).getMsgId();
        chat.finish();

        // The current user object is reused: Bob's name and plain password are set, then
        // encryptPassword runs, then signIn, in that order.
        UserManager.signOut();
        User user = UserManager.getCurrentUser();
        user.setUserName(ChatTestSupport.BOB);
        user.setUserPassword("secret");
        UserManager.encryptPassword();
        UserManager.signIn(null);
        // 0 means signed in.
        waitFor("Bob signed in", () -> SafetyState.getInstance().getHasSignIn() == 0);

        waitFor("the message announced", () -> rowFrom(myName) != null);
        // The conversation is keyed by my name, and its first message must be the one sent, marked
        // as received.
        List<EMMessage> conversation = EMChatManager.getInstance().getConversation(myName).getAllMessages();
        assertEquals(id, conversation.get(0).getMsgId());
        assertEquals(EMMessage.Direct.RECEIVE, conversation.get(0).direct);
        assertEquals("hello Bob", ((TextMessageBody) conversation.get(0).getBody()).getMessage());
        assertEquals("hello Bob", rowFrom(myName).getMessageContent());
        boolean announced = false;
        // The check passes if any broadcast has a msgid extra equal to the sent id.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            announced |= id.equals(sent.getStringExtra("msgid"));
        }
        assertTrue(announced);
    }

    /** The conversation list's row of the sender, or null. */
    private static Message rowFrom(String sender) {
        // The notifier's list is cast to Message rows, and the first row from the sender is
        // returned.
        for (Message row : (List<Message>) MessageNotifier.getMessages()) {
            if (sender.equals(row.getFromId())) {
                return row;
            }
        }
        return null;
    }
}
