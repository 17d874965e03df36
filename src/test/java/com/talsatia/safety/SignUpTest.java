/*
 * Signs up a new phone number by following the sign-in screen's sign-up link, then the phone form,
 * then the SMS check with one resent code. It ends on gesture setup with the user known to the
 * server.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.talsatia.safety.activity.GestureSettingActivity;
import com.talsatia.safety.activity.SMSVerifyActivity;
import com.talsatia.safety.activity.SignInActivity;
import com.talsatia.safety.activity.UserActivity;
import com.talsatia.safety.common.SafetyState;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void signsUpWithAResentCodeAndAsksForTheGesture() throws Exception {
        SafetyServer server = AppTestSupport.server();
        String phone = "13800000003";
        SignInActivity signIn = AppTestSupport.launchToSignIn();
        signIn.signUp(null);
        UserActivity user = open(nextScreen(signIn), UserActivity.class);
        ((EditText) user.findViewById(R.id.et_user)).setText(phone);
        // Submitting the phone makes the server send the first code.
        user.next(null);
        SMSVerifyActivity verify = open(nextScreen(user), SMSVerifyActivity.class);
        assertEquals(1, server.smsTo(phone).size());

        // resend, once the countdown has run out
        Button resend = verify.findViewById(R.id.btn_get_ver_c);
        // Resend stays disabled while its countdown runs.
        assertFalse(resend.isEnabled());
        // 61 s of main-looper time takes the countdown past its end, so the button can be clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        resend.performClick();
        waitFor("a second code", () -> server.smsTo(phone).size() == 2);

        ((EditText) verify.findViewById(R.id.et_ver_c)).setText(server.smsCode(phone));
        verify.next(null);
        assertEquals(GestureSettingActivity.class.getName(), nextScreen(verify).getComponent().getClassName());
        // 0 means signed in, and the server now holds a user id for the phone.
        assertEquals(0, (int) SafetyState.getInstance().getHasSignIn());
        assertNotNull(server.userId(phone));
    }
}
