/*
 * Signs out from the settings screen while the main, settings and reminder screens are open. It
 * then signs in again and checks that a friend's chat message reaches the message list with an
 * unread count of 1.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.easemob.chat.ChatServer;
import com.talsatia.safety.account.MessageNotifier;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.activity.ReminderSettingActivity;
import com.talsatia.safety.activity.SettingsActivity;
import com.talsatia.safety.activity.SignInActivity;
import com.talsatia.safety.bean.Message;
import com.talsatia.safety.common.SafetyState;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signsOutClosingTheScreensAndASecondSignInHandlesEachMessageOnce() throws Exception {
        SafetyServer server = AppTestSupport.server();
        int friend = server.addUser("13800000016", "86", SafetyServer.hashPassword("13800000016", "x"));
        int me = AppTestSupport.signInWithGesture("13800000006", "secret");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        ActivityController<ReminderSettingActivity> reminders = Robolectric.buildActivity(ReminderSettingActivity.class).setup();
        // A second reminder screen is created and fully destroyed first, so sign-out must handle a
        // screen that is already gone; only the live screens are asserted as finishing.
        Robolectric.buildActivity(ReminderSettingActivity.class).setup().pause().stop().destroy();

        settings.get().signOut(null);
        assertTrue(reminders.get().isFinishing());
        assertTrue(main.get().isFinishing());
        assertTrue(settings.get().isFinishing());
        // 1 means signed out, the same value a failed sign-in leaves.
        assertEquals(1, (int) SafetyState.getInstance().getHasSignIn());
        SignInActivity signIn = open(nextScreen(settings.get()), SignInActivity.class);
        // finish() only marks the activities; destroying them here runs their teardown as the
        // system would.
        main.pause().stop().destroy();
        settings.pause().stop().destroy();

        ((EditText) signIn.findViewById(R.id.et_user)).setText("13800000006");
        ((EditText) signIn.findViewById(R.id.et_pwd)).setText("secret");
        signIn.signIn(null);
        assertEquals(MainActivity.class.getName(), nextScreen(signIn).getComponent().getClassName());

        // The friend sends through the chat test server after the second sign-in has completed.
        ChatServer.sendTextMessage(String.valueOf(friend), String.valueOf(me), "hello");
        Message[] row = new Message[1];
        // Every row of the notifier is scanned and the last one from the friend is kept; the wait
        // ends once one exists.
        waitFor("the message", () -> {
            for (Object m : MessageNotifier.getMessages()) {
                if (((Message) m).getFromId().equals(String.valueOf(friend))) {
                    row[0] = (Message) m;
                }
            }
            return row[0] != null;
        });
        // An unread count of 1 shows the message was counted once, not once per sign-in.
        assertEquals(1, (int) row[0].getUnread());
    }
}
