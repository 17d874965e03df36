/*
 * Checks text with faces end to end. The user types "hi ", picks faces from the face grid and
 * sends. Bob must receive "hi [f01]", the input must clear, and the sent row must show no progress
 * or fail icon, with the face drawn as an image. Bob's reply must then appear in the still-open
 * chat, again with its face drawn, and no notification with id 1 may be posted.
 */
package com.talsatia.safety.chat;

import static com.talsatia.safety.AppTestSupport.waitFor;
import static com.talsatia.safety.chat.ChatTestSupport.me;
import static com.talsatia.safety.chat.ChatTestSupport.messageList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.ChatServer;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.talsatia.safety.R;
import com.talsatia.safety.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTextTest {

    @Test
    public void textWithFacesGoesToBobAndHisAnswerShowsInTheOpenChat() throws Exception {
        int bob = ChatTestSupport.signInWithBob();
        String bobName = String.valueOf(bob);
        ChatActivity chat = ChatTestSupport.openChat(bob);
        EditText input = chat.findViewById(R.id.et_chat_input);
        ListView list = messageList(chat);

        input.setText("hi ");
        // The cursor goes after "hi " so that picked faces land at the end of the text.
        input.setSelection(3);
        chat.findViewById(R.id.co_iv_chat_face).performClick();
        waitFor("the face page", () -> chat.findViewById(R.id.face_gridview) != null);
        GridView faces = chat.findViewById(R.id.face_gridview);
        // Three taps must leave only "[f01]": the grid's last item is tapped after two faces and
        // is expected to take one code back off.
        faces.performItemClick(null, 0, 0);
        faces.performItemClick(null, 1, 1);
        faces.performItemClick(null, faces.getAdapter().getCount() - 1, 0);
        assertEquals("hi [f01]", input.getText().toString());
        chat.findViewById(R.id.btn_send).performClick();

        waitFor("Bob to get it", () -> ChatServer.getMessages(bobName).size() == 1);
        EMMessage got = ChatServer.getMessages(bobName).get(0);
        assertEquals(me(), got.getFrom());
        assertEquals("hi [f01]", ((TextMessageBody) got.getBody()).getMessage());
        assertEquals("", input.getText().toString());
        waitFor("the sent row", () -> list.getChildCount() == 1);
        View sent = list.getChildAt(0);
        assertEquals(View.GONE, sent.findViewById(R.id.pb_loading_adp_easemob).getVisibility());
        assertEquals(View.GONE, sent.findViewById(R.id.iv_fail_adp_easemob).getVisibility());
        assertFace(sent, "hi [f01]");

        // A reply sent from Bob's side to the user's chat name.
        ChatServer.sendTextMessage(bobName, me(), "ok [f03]");
        waitFor("Bob's answer in the chat", () -> list.getChildCount() == 2);
        assertFace(list.getChildAt(1), "ok [f03]");
        // Because the chat with Bob is open, the reply must not raise notification 1.
        assertNull(shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1));
    }

    /** The row shows the text with its face drawn as an image. */
    private static void assertFace(View row, String text) {
        TextView content = row.findViewById(R.id.tv_content_adp_easemob);
        assertEquals(text, content.getText().toString());
        // Spans are searched over the whole text; exactly one ImageSpan means only the face code
        // became an image.
        List<ImageSpan> spans = List.of(((Spanned) content.getText()).getSpans(0, text.length(), ImageSpan.class));
        assertEquals(1, spans.size());
    }
}
