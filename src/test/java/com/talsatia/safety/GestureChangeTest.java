/*
 * Covers both ways to change the stored gesture from Settings, then passwords. The dialog's set
 * option opens the gesture screen with i_am_from 4: it asks for the old gesture, then the new one
 * twice, and finishes without starting another screen. The forget option first checks an SMS code,
 * then opens the screen with i_am_from 5, which asks only for the new gesture twice. Each path
 * stores the MD5 of the new digit sequence, and the second is read again after
 * SafetySettings.reset().
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.drawGesture;
import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.signInWithGesture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.talsatia.commonlib.http.StringUtils;
import com.talsatia.safety.activity.GestureSettingActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.activity.PasswordSettingsActivity;
import com.talsatia.safety.activity.SMSVerifyActivity;
import com.talsatia.safety.activity.SettingsActivity;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Changing the gesture with the old one, and setting a new one after an SMS code when it is forgotten. */
@RunWith(RobolectricTestRunner.class)
public class GestureChangeTest {

    @Test
    public void changesWithTheOldGestureOrAfterAnSmsCode() throws Exception {
        SafetyServer server = AppTestSupport.server();
        signInWithGesture("13800000001", "secret");
        // Starts from a known gesture so that the old-gesture step has something to compare with.
        SafetySettings.getInstance().setGesture(StringUtils.md5("1235"));
        SafetySettings.getInstance().save();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getActionBar().getCustomView().findViewById(R.id.iv_settings).performClick();
        SettingsActivity settings = open(nextScreen(main), SettingsActivity.class);
        settings.findViewById(R.id.ll_settings_pwd).performClick();
        PasswordSettingsActivity passwords = open(nextScreen(settings), PasswordSettingsActivity.class);

        passwords.changeGesture(null);
        // changeGesture shows a dialog, and its set-gesture option opens the change flow.
        ShadowDialog.getLatestDialog().findViewById(R.id.setGestureTv).performClick();
        Intent next = nextScreen(passwords);
        // getIntExtra falls back to 0, so a missing extra fails here as clearly as a wrong value
        // would.
        assertEquals(4, next.getIntExtra("i_am_from", 0));
        GestureSettingActivity change = open(next, GestureSettingActivity.class);
        // A wrong old gesture is refused with incorrect_pwd, and the screen still waits for the
        // old one.
        drawGesture(change, "1236");
        assertEquals(change.getString(R.string.incorrect_pwd), lastToast());
        drawGesture(change, "1235");
        assertEquals(change.getString(R.string.correct_pwd), lastToast());
        // After the old gesture is accepted, the new one must be drawn twice the same way.
        drawGesture(change, "1478");
        drawGesture(change, "1478");
        assertEquals(change.getString(R.string.repwd_success), lastToast());
        assertTrue(change.isFinishing());
        // The change finishes back to the passwords screen without opening another screen.
        assertNull(shadowOf(change).getNextStartedActivity());
        assertEquals(StringUtils.md5("1478"), SafetySettings.getInstance().getGesture());

        passwords.changeGesture(null);
        // The forget option replaces the old-gesture check with SMS verification.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_gesture_forget).performClick();
        SMSVerifyActivity verify = open(nextScreen(passwords), SMSVerifyActivity.class);
        ((EditText) verify.findViewById(R.id.et_ver_c)).setText(server.smsCode("13800000001"));
        verify.next(null);
        next = nextScreen(verify);
        assertEquals(5, next.getIntExtra("i_am_from", 0));
        GestureSettingActivity forgot = open(next, GestureSettingActivity.class);
        // Without an old-gesture step, two matching drawings are enough.
        drawGesture(forgot, "2589");
        drawGesture(forgot, "2589");
        assertEquals(forgot.getString(R.string.repwd_success), lastToast());
        assertTrue(forgot.isFinishing());
        SafetySettings.reset();
        assertEquals(StringUtils.md5("2589"), SafetySettings.getInstance().getGesture());
    }
}
