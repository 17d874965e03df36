package com.talsatia.safety;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talsatia.safety.activity.WelcomeActivity;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start here (not a test): the replacement server at BaseUrl, then WelcomeActivity under
 * Robolectric, following the screens it opens until one stays; prints the screen it reaches.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        SafetyServer server = SafetyServer.start(RuntimeEnvironment.getApplication().getString(R.string.BaseUrl));
        server.loadData();
        try {
            Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            Intent next;
            while ((next = nextScreen(screen)) != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
            System.out.println("Reached: " + screen.getClass().getSimpleName());
        } finally {
            server.stop();
        }
    }

    private static Intent nextScreen(Activity screen) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }
}
