/*
 * Tests the hold-to-talk button through five presses, each started with a long click and ended by
 * a touch event. A release at once is too short. A release after 1.1 s with nothing written
 * reports no permission. A release above the button deletes the file, and a cancel hides the
 * recording tip. A release on the button after 1.1 s with written bytes sends Bob a one-second
 * voice message. Its row starts and stops playback, and after a failed data source it toasts a
 * failure. recorder() reaches the recorder through two private fields to learn its file.
 */
package com.talsatia.safety.chat;

import static com.talsatia.safety.AppTestSupport.idleFor;
import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static com.talsatia.safety.chat.ChatTestSupport.messageList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.ChatServer;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.VoiceRecorder;
import com.talsatia.safety.R;
import com.talsatia.safety.activity.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatVoiceTest {

    @Test
    public void holdToTalkSendsTheRecordingAndTheRowPlaysIt() throws Exception {
        int bob = ChatTestSupport.signInWithBob();
        ChatActivity chat = ChatTestSupport.openChat(bob);
        View talk = chat.findViewById(R.id.btn_send_voice);
        chat.findViewById(R.id.co_iv_chat_mic).performClick();
        assertEquals(View.VISIBLE, talk.getVisibility());

        talk.performLongClick();
        // Released right after the press, before any clock time passes.
        release(talk, 10);
        assertEquals(chat.getString(R.string.The_recording_time_is_too_short), lastToast());

        talk.performLongClick();
        idleFor(1100);
        release(talk, 10);
        // With 1.1 s held but no bytes in the file, the test expects the permission toast instead
        // of a send.
        assertEquals(chat.getString(R.string.Recording_without_permission), lastToast());

        // Robolectric's MediaRecorder writes nothing: the test writes what the microphone would have.
        byte[] sound = "#!AMR\n voice".getBytes();
        talk.performLongClick();
        // The path is read after the press, once recording has begun.
        File dropped = new File(recorder(chat).getVoiceFilePath());
        Files.write(dropped.toPath(), sound);
        idleFor(1100);
        // A release above the button drops the recording, so the file written to it must be gone.
        release(talk, -10);
        assertFalse(dropped.exists());

        talk.performLongClick();
        // A cancel event ends the press without a release and must hide the recording tip.
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
        assertEquals(View.GONE, chat.findViewById(R.id.ll_tips_send_voice).getVisibility());

        talk.performLongClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.ll_tips_send_voice).getVisibility());
        File recording = new File(recorder(chat).getVoiceFilePath());
        Files.write(recording.toPath(), sound);
        idleFor(1100);
        release(talk, 10);
        assertEquals(View.GONE, chat.findViewById(R.id.ll_tips_send_voice).getVisibility());

        String bobName = String.valueOf(bob);
        waitFor("Bob to get the voice", () -> ChatServer.getMessages(bobName).size() == 1);
        EMMessage got = ChatServer.getMessages(bobName).get(0);
        VoiceMessageBody voice = (VoiceMessageBody) got.getBody();
        assertEquals(EMMessage.Type.VOICE, got.getType());
        // 1100 ms of clock give a recorded length of 1.
        assertEquals(1, voice.getLength());
        assertTrue(voice.getLocalUrl().endsWith(recording.getName()));
        assertArrayEquals(sound, Files.readAllBytes(new File(voice.getLocalUrl()).toPath()));

        ListView list = messageList(chat);
        waitFor("the voice row", () -> list.getChildCount() == 1);
        TextView row = list.getChildAt(0).findViewById(R.id.tv_content_adp_easemob);
        assertEquals("1\"", row.getText().toString());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Each MediaPlayer the app creates adds its shadow, in order, so index 0 is the first
        // tap's player and index 1 the third's.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // ShadowMediaPlayer rejects a data source it has no info for; this one gets a 1000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        row.performClick();
        assertEquals(1, players.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // A second tap on the playing row stops it, and the player ends up released (END).
        row.performClick();
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // Playing a voice message must send nothing new to Bob.
        assertEquals(1, ChatServer.getMessages(bobName).size());

        // From here on, setting this source throws, so the third tap's new player must fail, end
        // released and toast.
        ShadowMediaPlayer.addException(DataSource.toDataSource(recording.getAbsolutePath()), new IOException("unreadable"));
        row.performClick();
        assertEquals(chat.getString(R.string.playback_failed), lastToast());
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
    }

    /** The finger leaves the button at height y (negative: above it, which cancels). */
    private static void release(View talk, float y) {
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** The chat's own recorder, to learn the file it records to. */
    private static VoiceRecorder recorder(ChatActivity chat) throws Exception {
        // The activity's voiceRecorder field holds an object whose own private recorder field is
        // the VoiceRecorder itself.
        Field listener = ChatActivity.class.getDeclaredField("voiceRecorder");
        listener.setAccessible(true);
        Object touch = listener.get(chat);
        Field recorder = touch.getClass().getDeclaredField("recorder");
        recorder.setAccessible(true);
        return (VoiceRecorder) recorder.get(touch);
    }
}
