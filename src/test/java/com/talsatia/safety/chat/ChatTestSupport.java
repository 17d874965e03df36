package com.talsatia.safety.chat;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.waitFor;

import android.content.Intent;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.talsatia.safety.AppTestSupport;
import com.talsatia.safety.R;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.activity.ChatActivity;
import com.talsatia.safety.activity.ContactActivity;
import com.talsatia.safety.common.SafetyApp;
import com.talsatia.server.SafetyServer;

import java.util.HashMap;
import java.util.Map;

/** What the chat tests share: the app's user signed in, with another server user as a friend. */
final class ChatTestSupport {

    static final String ME = "13800000001";
    static final String BOB = "13800000002";

    private ChatTestSupport() {
    }

    /** Signs in ME (gesture drawn) with BOB, named "Bob", a friend on both sides; returns BOB's id. */
    static int signInWithBob() throws Exception {
        SafetyServer server = AppTestSupport.server();
        int bob = server.addUser(BOB, "86", SafetyServer.hashPassword(BOB, "secret"));
        // A user who signed out before (state 0): the app's 2.5 s sign-in timeout, which a loaded test
        // machine can reach, then waits for the late answer instead of failing on a null state.
        UserManager.getCurrentUser().setState(0);
        int me = AppTestSupport.signInWithGesture(ME, "secret");
        server.call(me, "POST", "/contact", contact("Bob", BOB));
        server.call(bob, "POST", "/contact", contact("Me", ME));
        ContactDao.loadContacts(null);
        waitFor("Bob as a friend", () -> ContactDao.findContactByUserId(bob) != null
                && ContactDao.findContactByUserId(bob).getContactType() == 3);
        return bob;
    }

    /** The signed-in user's chat name. */
    static String me() {
        return EMChatManager.getInstance().getCurrentUser();
    }

    /** Opens Bob's contact screen and, from it, the chat with him. */
    static ChatActivity openChat(int bob) {
        Intent intent = new Intent(SafetyApp.getAppContext(), ContactActivity.class)
                .putExtra("contact", ContactDao.findContactByUserId(bob));
        ContactActivity contact = AppTestSupport.open(intent, ContactActivity.class);
        contact.sendMsg(null);
        return AppTestSupport.open(nextScreen(contact), ChatActivity.class);
    }

    static ListView messageList(ChatActivity chat) {
        return chat.findViewById(R.id.lv_chat_msg);
    }

    private static Map<String, String> contact(String name, String phone) {
        Map<String, String> contact = new HashMap<>();
        contact.put("contactName", name);
        contact.put("contactPhone", phone);
        contact.put("contactCountryCode", "86");
        return contact;
    }
}
