/*
 * Checks launch routing. A fresh install ends at sign-in. After a user has signed in with a
 * gesture, a restarted WelcomeActivity goes straight to MainActivity, leaves hasSignIn at 0 and
 * finishes itself.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.activity.WelcomeActivity;
import com.talsatia.safety.common.SafetyState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void freshInstallReachesSignInAndAStoredUserIsSignedInAgain() throws Exception {
        AppTestSupport.server();
        AppTestSupport.launchToSignIn();

        AppTestSupport.signInWithGesture("13800000002", "secret");
        // the app starts again: a new process is not signed in, the stored user is
        SafetyState.getInstance().setHasSignIn(1);
        // Clears the screens started during sign-in, so that nextScreen returns only the one this
        // launch starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(again).getComponent().getClassName());
        assertEquals(0, (int) SafetyState.getInstance().getHasSignIn());
        assertTrue(again.isFinishing());
    }
}
