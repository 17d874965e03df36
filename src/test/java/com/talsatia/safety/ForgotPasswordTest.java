/*
 * Resets a forgotten password through the SMS flow. The flow goes from the sign-in screen to phone
 * entry, then to the code the server texted, then to the new password typed twice. Confirming
 * signs the user in again, which opens gesture setup and leaves hasSignIn at 0.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.talsatia.safety.activity.GestureSettingActivity;
import com.talsatia.safety.activity.PasswordResettingActivity;
import com.talsatia.safety.activity.SMSVerifyActivity;
import com.talsatia.safety.activity.SignInActivity;
import com.talsatia.safety.activity.UserActivity;
import com.talsatia.safety.common.SafetyState;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    @Test
    public void setsANewPasswordBySmsAndSignsIn() throws Exception {
        SafetyServer server = AppTestSupport.server();
        String phone = "13800000004";
        // The stored password is the hash of the phone and the old password, so only a completed
        // reset can change it.
        server.addUser(phone, "86", SafetyServer.hashPassword(phone, "forgotten"));
        SignInActivity signIn = AppTestSupport.launchToSignIn();
        // The click handlers are called directly with a null view instead of clicking on the
        // screen.
        signIn.forgetPassword(null);
        UserActivity user = open(nextScreen(signIn), UserActivity.class);
        ((EditText) user.findViewById(R.id.et_user)).setText(phone);
        user.next(null);
        SMSVerifyActivity verify = open(nextScreen(user), SMSVerifyActivity.class);
        ((EditText) verify.findViewById(R.id.et_ver_c)).setText(server.smsCode(phone));
        verify.next(null);

        PasswordResettingActivity reset = open(nextScreen(verify), PasswordResettingActivity.class);
        ((EditText) reset.findViewById(R.id.et_new_pwd)).setText("renewed");
        ((EditText) reset.findViewById(R.id.et_n_pwd_again)).setText("renewed");
        reset.confirmChanges(null);
        // signed in again with the new password
        assertEquals(GestureSettingActivity.class.getName(), nextScreen(reset).getComponent().getClassName());
        assertEquals(0, (int) SafetyState.getInstance().getHasSignIn());
    }
}
