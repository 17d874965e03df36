/*
 * Checks the main screen's message list. Two texts from Bob must give one row with his name, the
 * last text, its time and an unread count of 2, plus notification 1. Tapping the row opens a chat
 * for Bob's contact that shows both messages and clears the notification. After returning to the
 * main screen, the unread label must be hidden. A sender who is not a contact must get a row named
 * by the id, even when the row's view is reused from Bob's.
 */
package com.talsatia.safety.chat;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.ChatServer;
import com.easemob.chat.EMMessage;
import com.talsatia.safety.R;
import com.talsatia.safety.activity.ChatActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.bean.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void aMessageFromBobIsNotifiedListedAndReadInTheChat() throws Exception {
        int bob = ChatTestSupport.signInWithBob();
        // setup takes MainActivity through create, start and resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = main.get().findViewById(R.id.lv_messages);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

        ChatServer.sendTextMessage(String.valueOf(bob), ChatTestSupport.me(), "hello [f02]");
        EMMessage last = ChatServer.sendTextMessage(String.valueOf(bob), ChatTestSupport.me(), "are you there?");
        waitFor("Bob's row with 2 unread", () -> rowOf(list, bob) >= 0
                && "2".equals(text(list, rowOf(list, bob), R.id.tv_unread_label)));
        int row = rowOf(list, bob);
        assertEquals("Bob", text(list, row, R.id.tv_name));
        assertEquals("are you there?", text(list, row, R.id.tv_message));
        // Only the end of the label is checked, against the HH:mm of the last message's time.
        assertTrue(text(list, row, R.id.tv_time).endsWith(new SimpleDateFormat("HH:mm").format(new Date(last.getMsgTime()))));
        Notification shown = notifications.getNotification(1);
        assertEquals("Bob", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("are you there?", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // The main screen goes to the background before the tap, as it would once the chat covers
        // it.
        main.pause().stop();
        list.performItemClick(null, row, row);
        // nextScreen gives the intent the main screen started, and the chat is built from it.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, nextScreen(main.get())).setup().get();
        assertEquals(bob, (int) ((Contact) chat.getIntent().getSerializableExtra("contact")).getContactUserId());
        ListView messages = chat.findViewById(R.id.lv_chat_msg);
        waitFor("both messages in the chat", () -> messages.getAdapter().getCount() == 2);
        assertNull(notifications.getNotification(1));

        chat.finish();
        // Returning from the chat restarts and resumes the main screen.
        main.restart().start().resume();
        // A read conversation hides its unread label as INVISIBLE, not GONE.
        waitFor("Bob's row read", () -> rowOf(list, bob) >= 0
                && list.getAdapter().getView(rowOf(list, bob), null, list)
                .findViewById(R.id.tv_unread_label).getVisibility() == View.INVISIBLE);

        // someone who is no contact writes: a row recycled from Bob's shows the sender, not Bob
        ChatServer.sendTextMessage("999", ChatTestSupport.me(), "hi");
        waitFor("the stranger's row", () -> rowOf(list, 999) >= 0);
        View bobsRow = list.getAdapter().getView(rowOf(list, bob), null, list);
        // Bob's row is passed as the reused view, so the adapter must overwrite the name with the
        // new sender's id.
        View reused = list.getAdapter().getView(rowOf(list, 999), bobsRow, list);
        assertEquals("999", ((TextView) reused.findViewById(R.id.tv_name)).getText().toString());
    }


    /** The row of the conversation with user id, or -1. */
    private static int rowOf(ListView list, int id) {
        // Items are Message beans matched on fromId as a string; the first match wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(id).equals(((com.talsatia.safety.bean.Message) list.getAdapter().getItem(i)).getFromId())) {
                return i;
            }
        }
        return -1;
    }

    private static String text(ListView list, int row, int id) {
        // Each call builds a new row view with no reused view, instead of reading the child on
        // screen.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }
}
