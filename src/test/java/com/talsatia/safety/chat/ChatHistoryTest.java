/*
 * Drives the chat screen under Robolectric against the in-test chat server, in two parts. With 45
 * stored messages from the user to Bob, each pull-down must load the next older page of 20 until a
 * toast says none remain. A text whose send fails after the chat connection drops must show a fail
 * icon, and tapping that icon after signing back in must deliver the text. The helpers scroll the
 * list to the top and fire the refresh listener directly, read a message's text from the adapter,
 * and take the last visible row.
 */
package com.talsatia.safety.chat;

import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static com.talsatia.safety.chat.ChatTestSupport.me;
import static com.talsatia.safety.chat.ChatTestSupport.messageList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import com.easemob.EMCallBack;
import com.easemob.chat.ChatServer;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.talsatia.safety.R;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChatHistoryTest {

    @Test
    public void pullingDownPagesTheHistoryAndAFailedMessageIsResentFromItsIcon() throws Exception {
        int bob = ChatTestSupport.signInWithBob();
        String bobName = String.valueOf(bob);
        // 45 messages split into pages of 20, 20 and 5; the first page holds "old 25" to "old 44",
        // because 45 - 20 = 25.
        for (int i = 0; i < 45; i++) {
            ChatServer.sendTextMessage(me(), bobName, "old " + i);
        }
        ChatActivity chat = ChatTestSupport.openChat(bob);
        ListView list = messageList(chat);
        SwipeRefreshLayout swipe = chat.findViewById(R.id.srl_chat_msg);
        waitFor("the latest page", () -> list.getAdapter().getCount() == 20);
        assertEquals("old 25", text(list, 0));

        pullDown(list, swipe);
        // The second page brings 40 rows, so the top one is "old 5" (45 - 40).
        assertEquals(40, list.getAdapter().getCount());
        assertEquals("old 5", text(list, 0));
        pullDown(list, swipe);
        assertEquals(45, list.getAdapter().getCount());
        assertEquals("old 0", text(list, 0));
        // Nothing older is left: the count stays 45, the no-more toast shows, and the refresh
        // indicator must already be off.
        pullDown(list, swipe);
        assertEquals(45, list.getAdapter().getCount());
        assertEquals(chat.getString(R.string.tips_no_more_message), lastToast());
        assertFalse(swipe.isRefreshing());

        String myName = me();
        ((android.widget.EditText) chat.findViewById(R.id.et_chat_input)).setText("still there?");
        chat.findViewById(R.id.btn_send).performClick();
        EMChatManager.getInstance().logout(); // the chat connection drops before the row sends it
        waitFor("the fail icon", () -> lastRow(list).findViewById(R.id.iv_fail_adp_easemob).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, lastRow(list).findViewById(R.id.pb_loading_adp_easemob).getVisibility());
        // Quiet ignores every callback, so the wait on me() below is what tells the test the login
        // has finished.
        EMChatManager.getInstance().login(myName, UserManager.getCurrentUser().getUserPassword(), new Quiet());
        waitFor("the connection back", () -> me() != null);

        lastRow(list).findViewById(R.id.iv_fail_adp_easemob).performClick();
        // 45 earlier messages plus the resent one make 46, so the resent text is at index 45.
        waitFor("Bob to get it", () -> ChatServer.getMessages(bobName).size() == 46);
        assertEquals("still there?", ((TextMessageBody) ChatServer.getMessages(bobName).get(45).getBody()).getMessage());
        waitFor("the icon gone", () -> lastRow(list).findViewById(R.id.iv_fail_adp_easemob).getVisibility() == View.GONE);
        assertEquals(46, list.getAdapter().getCount());
    }

    /** At the top of the list, the user pulls down and waits out the second the chat takes. */
    private static void pullDown(ListView list, SwipeRefreshLayout swipe) throws Exception {
        // The refresh is only triggered once the list shows its first row, as a real pull needs.
        list.setSelection(0);
        waitFor("the top", () -> list.getFirstVisiblePosition() == 0);
        // SwipeRefreshLayout keeps its listener private with no getter, so it is read by
        // reflection and called without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is set first so that the later wait on !isRefreshing can only pass once the
        // load has turned it off.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor("the load", () -> !swipe.isRefreshing());
    }

    private static String text(ListView list, int position) {
        // Every item is expected to be an EMMessage with a text body; any other body type makes
        // the cast fail.
        return ((TextMessageBody) ((EMMessage) list.getAdapter().getItem(position)).getBody()).getMessage();
    }

    private static View lastRow(ListView list) {
        // The last visible child rather than the adapter's last item; if the list has no children,
        // this call gets getChildAt(-1), which gives null.
        return list.getChildAt(list.getChildCount() - 1);
    }

    /**
     * A login callback that does nothing on success, error or progress.
     */
    private static class Quiet implements EMCallBack {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    }
}
