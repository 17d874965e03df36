/*
 * Sets the chat and danger reminder switches and sounds from the settings screen, then checks that
 * they are kept. Each sound is chosen in SelectSoundActivity, whose result is handed back by hand
 * to the reminder screen. All four switches are turned off, which hides both sound rows.
 * SafetySettings is then reset and read again, and the reminder screen is reopened to show the
 * same values.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.signInWithGesture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.activity.ReminderSettingActivity;
import com.talsatia.safety.activity.SelectSoundActivity;
import com.talsatia.safety.activity.SettingsActivity;
import com.talsatia.safety.common.SafetySettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ReminderSettingTest {

    @Test
    public void switchesAndSoundsAreChangedShownAndKept() throws Exception {
        AppTestSupport.server();
        signInWithGesture("13800000001", "secret");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getActionBar().getCustomView().findViewById(R.id.iv_settings).performClick();
        SettingsActivity settings = open(nextScreen(main), SettingsActivity.class);
        ReminderSettingActivity reminders = openReminders(settings);

        // Position 2 in the chat list is shown as "danger_02".
        pickSound(reminders, R.id.ll_chat_sound_url, 2);
        assertEquals("danger_02", text(reminders, R.id.tv_chat_sound_url));
        // Position 0 in the danger list leaves the "select" prompt in place of a sound name.
        pickSound(reminders, R.id.ll_danger_sound_url, 0);
        assertEquals(reminders.getString(R.string.select_danger_type), text(reminders, R.id.tv_danger_sound_url));

        // Each box starts checked, so one tap must uncheck it.
        for (int box : new int[] {R.id.cb_chat_sound, R.id.cb_chat_vibrate, R.id.cb_danger_sound, R.id.cb_danger_vibrate}) {
            reminders.findViewById(box).performClick();
            assertFalse(((CheckBox) reminders.findViewById(box)).isChecked());
        }
        // With the sounds off, the rows for choosing a sound are hidden.
        assertEquals(View.GONE, reminders.findViewById(R.id.ll_chat_sound_url).getVisibility());
        assertEquals(View.GONE, reminders.findViewById(R.id.ll_danger_sound_url).getVisibility());

        // After the reset, getInstance must still give the saved values. That proves they were
        // stored, not only held in memory.
        SafetySettings.reset();
        SafetySettings kept = SafetySettings.getInstance();
        // The order is the chat sound, chat vibrate, danger sound and danger vibrate switches,
        // then the chat and danger sound indices.
        assertEquals(Arrays.asList(false, false, false, false, 2, 0), Arrays.asList(kept.getReminderChatSound(),
                kept.getReminderChatVibrate(), kept.getReminderDangerSound(), kept.getRemindDangerVibrate(),
                kept.getReminderChatSoundIndex(), kept.getReminderDangerSoundIndex()));
        reminders = openReminders(settings);
        assertFalse(((CheckBox) reminders.findViewById(R.id.cb_danger_vibrate)).isChecked());
        assertEquals("danger_02", text(reminders, R.id.tv_chat_sound_url));
    }

    private static ReminderSettingActivity openReminders(SettingsActivity settings) {
        settings.findViewById(R.id.ll_settings_reminder).performClick();
        return open(nextScreen(settings), ReminderSettingActivity.class);
    }

    /** Taps the sound row, marks the sound at position in SelectSoundActivity and confirms. */
    private static void pickSound(ReminderSettingActivity reminders, int row, int position) {
        reminders.findViewById(row).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(reminders).getNextStartedActivityForResult();
        SelectSoundActivity select = open(pick.intent, SelectSoundActivity.class);
        ListView sounds = select.findViewById(R.id.lv_sounds);
        // The view, position and id all use the same position, matching how rows are placed in the
        // sound list.
        sounds.performItemClick(sounds.getChildAt(position), position, position);
        // Idling runs the posted list update before the row's mark is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen row shows its check mark.
        assertEquals(View.VISIBLE, sounds.getChildAt(position).findViewById(R.id.cb_chat_sound).getVisibility());
        // Tapping the action bar's text view confirms the choice and sets the screen's result.
        select.getActionBar().getCustomView().findViewById(R.id.tv_actionbar).performClick();
        // The result is handed back by hand, since the screens are not linked in the test.
        shadowOf(reminders).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
