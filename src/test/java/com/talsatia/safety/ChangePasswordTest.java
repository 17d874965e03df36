/*
 * Signs in a user with a drawn gesture, goes from settings to the password screen, and checks
 * three steps in order against the replacement server: a wrong old password is refused with the
 * server's message, the right one changes the password so the server accepts the new hash, and
 * "forgot" opens SMS verification after one SMS is sent. All three steps share one server and one
 * PasswordSettingsActivity, so each step starts from the state the one before it left.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.talsatia.safety.activity.PasswordResettingActivity;
import com.talsatia.safety.activity.PasswordSettingsActivity;
import com.talsatia.safety.activity.SMSVerifyActivity;
import com.talsatia.safety.activity.SettingsActivity;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void changesThePasswordAfterAWrongOldOneAndForgotGoesBySms() throws Exception {
        SafetyServer server = AppTestSupport.server();
        String phone = "13800000005";
        AppTestSupport.signInWithGesture(phone, "old-one");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.ll_settings_pwd).performClick();
        PasswordSettingsActivity passwords = open(nextScreen(settings), PasswordSettingsActivity.class);

        // With a null view argument, the call shows a dialog offering reset or forgot, and the
        // latest dialog is taken to be that one.
        passwords.changePassword(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.resetPwdTv).performClick();
        PasswordResettingActivity reset = open(nextScreen(passwords), PasswordResettingActivity.class);
        EditText old = reset.findViewById(R.id.et_old_pwd);
        old.setText("wrong");
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText("new-one");
        ((EditText) reset.findViewById(R.id.et_n_pwd_again)).setText("new-one");
        reset.confirmChanges(null);
        waitFor("the server's message", () -> "wrong old password".equals(lastToast()));
        // On a refusal the screen empties the old-password field, so the second attempt below has
        // to fill all three fields again.
        assertEquals("", old.getText().toString());

        old.setText("old-one");
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText("new-one");
        ((EditText) reset.findViewById(R.id.et_n_pwd_again)).setText("new-one");
        reset.confirmChanges(null);
        // The screen finishing is the only sign that the change went through, so the server is
        // then asked directly.
        waitFor("the change", reset::isFinishing);
        Map<String, String> signIn = new HashMap<>();
        signIn.put("userName", phone);
        // The server stores hashPassword(phone, password), so the query sends the same hash the
        // app would send.
        signIn.put("userPassword", SafetyServer.hashPassword(phone, "new-one"));
        // A null user makes this a fresh sign-in query, which succeeds only if the new password
        // was saved.
        assertTrue(server.call(null, "GET", "/user", signIn).getBooleanValue("success"));

        passwords.changePassword(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.forgetPwdTv).performClick();
        Intent sms = nextScreen(passwords);
        open(sms, SMSVerifyActivity.class);
        // The extra must be 3; the default of 0 would show it was missing.
        assertEquals(3, sms.getIntExtra("i_am_from", 0));
        // By now the server has recorded exactly one SMS to this phone.
        assertEquals(1, server.smsTo(phone).size());
    }
}
