/*
 * Signs in against the test server, first with a wrong password and then with the right one.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.talsatia.safety.activity.GestureSettingActivity;
import com.talsatia.safety.activity.SignInActivity;
import com.talsatia.safety.common.SafetyState;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void signsInAndAsksForTheGestureFirst() throws Exception {
        SafetyServer server = AppTestSupport.server();
        // The stored password is the server's hash of phone and password, so this user signs in
        // with secret.
        server.addUser("13800000001", "86", SafetyServer.hashPassword("13800000001", "secret"));
        SignInActivity screen = AppTestSupport.launchToSignIn();
        EditText phone = screen.findViewById(R.id.et_user);
        EditText password = screen.findViewById(R.id.et_pwd);

        phone.setText("13800000001");
        password.setText("wrong");
        screen.signIn(null);
        // hasSignIn becomes 1 after the failed attempt and 0 after the good one below; the
        // server's own message is shown as the toast.
        waitFor("the server's answer", () -> SafetyState.getInstance().getHasSignIn() == 1);
        assertEquals("wrong password", lastToast());
        // A failed sign-in clears both fields.
        assertEquals("", phone.getText().toString());
        assertEquals("", password.getText().toString());

        phone.setText("13800000001");
        password.setText("secret");
        screen.signIn(null);
        // A first sign-in goes to gesture setup rather than to the main screen.
        assertEquals(GestureSettingActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals(0, (int) SafetyState.getInstance().getHasSignIn());
    }
}
