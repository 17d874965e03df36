package com.talsatia.safety;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.easemob.chat.ChatServer;
import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.bean.User;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.common.SafetyState;
import com.talsatia.server.SafetyServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * What the tests share: the replacement server at the app's BaseUrl (one per JVM, emptied for each
 * test), waiting while the app talks to it, and a signed-in user.
 */
public final class AppTestSupport {

    private static SafetyServer server;

    private AppTestSupport() {
    }

    /** The replacement server, running and empty. */
    public static SafetyServer server() throws Exception {
        if (server == null) {
            server = SafetyServer.start(RuntimeEnvironment.getApplication().getString(R.string.BaseUrl));
        }
        server.reset();
        ChatServer.reset();
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            SystemClock.sleep(20);
        }
    }

    /** Runs the main looper for the given time, for what must not happen. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /** The next screen the activity started, once it has started one. */
    public static Intent nextScreen(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("a screen from " + activity.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Builds and shows the screen the intent names. */
    public static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** A user the server knows, signed in here as the app signs in (REST, then chat). */
    public static int signIn(String phone, String password) throws Exception {
        int id = server.addUser(phone, "86", SafetyServer.hashPassword(phone, password));
        signInAs(phone, password);
        return id;
    }

    /** A user the server already knows (with what the test gave it), signed in here as the app signs in. */
    public static void signInAs(String phone, String password) {
        // The app gives up on an answer after 2.5 s; a cold JVM's first request can take longer, so a
        // request the app does not time goes first.
        boolean[] answered = {false};
        ApiHelper.search(new User(), User.class, new LoadListener() {
            public void onSuccess(Integer code, String text) {
                answered[0] = true;
            }

            public void onFailure(Integer code, String text) {
                answered[0] = true;
            }
        }, null, null);
        waitFor("a first answer", () -> answered[0]);
        User user = UserManager.getCurrentUser();
        user.setUserName(phone);
        user.setUserPassword(password);
        UserManager.encryptPassword();
        UserManager.signIn(null);
        waitFor("sign-in", () -> SafetyState.getInstance().getHasSignIn() == 0);
    }

    /** A user that has also drawn its gesture, so the app opens its main screen. */
    public static int signInWithGesture(String phone, String password) throws Exception {
        int id = signIn(phone, password);
        SafetySettings.getInstance().setGesture("drawn");
        SafetySettings.getInstance().save();
        return id;
    }

    /** The device's position, as the network provider reports it. */
    public static void setLocation(double lng, double lat) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLongitude(lng);
        location.setLatitude(lat);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }
}
