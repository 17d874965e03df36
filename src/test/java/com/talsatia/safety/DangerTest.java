/*
 * Walks a danger report from a long press on the main screen's vibrate icon to its relief. The
 * test stores gesture "1235", picks danger sound 2 and adds one contact. The press must then open
 * the gesture confirm screen, text the contact the user's phone number and coordinates, vibrate
 * for 10000 ms, play the chosen sound and show a countdown above 10. A wrong gesture keeps the
 * screen open and shows a failure toast. The stored gesture finishes the screen and sends the
 * contact a second text saying the user is safe.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.addContact;
import static com.talsatia.safety.AppTestSupport.drawGesture;
import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.mediaPlayers;
import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.setLocation;
import static com.talsatia.safety.AppTestSupport.signInWithGesture;
import static com.talsatia.safety.AppTestSupport.soundFile;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.TextView;

import com.talsatia.commonlib.http.StringUtils;
import com.talsatia.safety.activity.GestureConfirmActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DangerTest {

    @Test
    public void longPressReportsTheDangerAndTheGestureRelievesIt() throws Exception {
        SafetyServer server = AppTestSupport.server();
        int me = signInWithGesture("13800000001", "secret");
        SafetySettings settings = SafetySettings.getInstance();
        // The gesture is stored as the MD5 of its digit sequence, so drawing "1235" later must
        // match it.
        settings.setGesture(StringUtils.md5("1235"));
        // Sound index 2 selects danger_02.mp3, which is checked as the player's data source below.
        settings.setReminderDangerSoundIndex(2);
        settings.save();
        addContact(me, "Mum", "13900000002");
        setLocation(116.4, 39.9);
        // The player list is captured before the report, so the player the report creates is the
        // last entry.
        List<ShadowMediaPlayer> players = mediaPlayers();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.iv_vibrate).performLongClick();
        GestureConfirmActivity confirm = open(nextScreen(main), GestureConfirmActivity.class);
        // setLocation(116.4, 39.9) appears in the text as latitude then longitude with six
        // decimals, followed by the raw values in parentheses.
        assertEquals(Arrays.asList("13800000001 needs help at 39.900000, 116.400000 (39.9,116.4)"),
                server.smsTo("13900000002"));
        // The confirm window must carry FLAG_SHOW_WHEN_LOCKED so that it can appear over the lock
        // screen.
        assertTrue((confirm.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertEquals(10000, shadowOf((Vibrator) confirm.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        ShadowMediaPlayer sound = players.get(players.size() - 1);
        assertEquals(soundFile("danger_02.mp3"), sound.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
        assertTrue(Integer.parseInt(((TextView) confirm.findViewById(R.id.tv_count_down)).getText().toString()) > 10);

        // "1236" differs from the stored "1235" only in its last cell.
        drawGesture(confirm, "1236");
        assertEquals(confirm.getString(R.string.tips_confirm_failed), lastToast());
        assertFalse(confirm.isFinishing());

        drawGesture(confirm, "1235");
        waitFor("the danger relieved", confirm::isFinishing);
        assertEquals(confirm.getString(R.string.remove_danger_success), lastToast());
        // Index 1 is the second text the contact received, after the danger report at index 0.
        assertEquals("13800000001 is safe now", server.smsTo("13900000002").get(1));
    }
}
