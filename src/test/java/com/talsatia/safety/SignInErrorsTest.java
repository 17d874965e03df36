/*
 * Checks the sign-in screen's own input checks and its reaction to an unreachable server.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.talsatia.safety.activity.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sign-in input the app refuses itself, and no server at all (none is started here). */
@RunWith(RobolectricTestRunner.class)
public class SignInErrorsTest {

    @Test
    public void refusesShortPhoneAndEmptyPasswordAndReportsNoServer() {
        SignInActivity screen = AppTestSupport.launchToSignIn();
        EditText phone = screen.findViewById(R.id.et_user);
        EditText password = screen.findViewById(R.id.et_pwd);

        // Seven digits is refused before any request, and the phone field is emptied.
        phone.setText("1380000");
        password.setText("secret");
        screen.signIn(null);
        assertEquals(screen.getString(R.string.contact_verify_codeerr), lastToast());
        assertEquals("", phone.getText().toString());

        phone.setText("13800000001");
        // A lone space counts as an empty password.
        password.setText(" ");
        screen.signIn(null);
        assertEquals(screen.getString(R.string.password_empty), lastToast());

        password.setText("secret");
        // Valid input now goes to the network. With nothing listening, the failure toast arrives
        // later, so it is polled, and no next screen may open.
        screen.signIn(null);
        String timeout = screen.getString(R.string.tips_connect_failed);
        waitFor("the timeout message", () -> timeout.equals(lastToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
