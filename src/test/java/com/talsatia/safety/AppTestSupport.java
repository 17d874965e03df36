package com.talsatia.safety;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.easemob.chat.ChatServer;
import com.talsatia.commonlib.bean.BeanResponse;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.commonlib.http.BeanCallback;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.activity.SignInActivity;
import com.talsatia.safety.activity.WelcomeActivity;
import com.talsatia.safety.bean.User;
import com.talsatia.safety.bean.Version;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.common.SafetyState;
import com.talsatia.safety.util.StorageDirs;
import com.talsatia.server.SafetyServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
            warmUp();
        }
        server.reset();
        ChatServer.reset();
        return server;
    }

    /**
     * Makes a first request through the app's HTTP client: loading its classes under Robolectric
     * can take longer than the app's 2.5 s request timeout, which would fail the first real one.
     */
    private static void warmUp() {
        boolean[] answered = new boolean[1];
        HttpHelper.getBean(server.getBaseUrl() + "/version", null, Version.class, new BeanCallback() {
            @Override
            public void onSuccess(BeanResponse result) {
                answered[0] = true;
            }

            @Override
            public void onFailure(Integer code, String message) {
                answered[0] = true;
            }
        });
        long end = System.currentTimeMillis() + 60000;
        while (!answered[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            tick();
        }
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
            tick();
        }
    }

    /** 20 ms pass on the device's clock and in real time, so the app's timers keep their real pace. */
    private static void tick() {
        SystemClock.sleep(20);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for the given time, for what must not happen. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            tick();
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

    /**
     * The app's start on a fresh install: WelcomeActivity opens SignInActivity and finishes in
     * onCreate, so Android starts it no further.
     */
    public static SignInActivity launchToSignIn() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).create().get();
        assertTrue(welcome.isFinishing());
        return open(nextScreen(welcome), SignInActivity.class);
    }

    /** Request parameters from keys and values in turn. */
    public static Map<String, String> params(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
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
        UserManager.loadLocalUser(); // as the app's start does: no stored user leaves it empty, state 0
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

    /**
     * A second user, made a friend of the signed-in user on the server (each adds the other), with
     * the app's contacts loaded again as sign-in loads them; returns the friend's id.
     */
    public static int addFriend(String phone, String name) throws Exception {
        int friend = server.addUser(phone, "86", SafetyServer.hashPassword(phone, "secret"));
        User me = UserManager.getCurrentUser();
        Map<String, String> params = new HashMap<>();
        params.put("contactName", name);
        params.put("contactPhone", phone);
        server.call(me.getId(), "POST", "/contact", params);
        params.put("contactName", "me");
        params.put("contactPhone", me.getUserName());
        server.call(friend, "POST", "/contact", params);
        boolean[] loaded = new boolean[1];
        ContactDao.loadContacts(new LoadListener() {
            @Override
            public void onSuccess(Integer code, String msg) {
                loaded[0] = true;
            }

            @Override
            public void onFailure(Integer code, String msg) {
            }
        });
        waitFor("the contacts", () -> loaded[0]);
        return friend;
    }

    /** The device's position, as the network provider reports it. */
    public static void setLocation(double lng, double lat) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLongitude(lng);
        location.setLatitude(lat);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(manager).simulateLocation(location);
    }

    /** An emergency contact (not a user) for the signed-in user, on the server and in the app's list. */
    public static void addContact(int userId, String name, String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("contactName", name);
        params.put("contactPhone", phone);
        int before = ContactDao.getContactList().size();
        server.call(userId, "POST", "/contact", params);
        ContactDao.loadContacts(null);
        waitFor("the contact", () -> ContactDao.getContactList().size() == before + 1);
    }

    /** Draws digits 1-9 (row by row) on the screen's gesture pad (R.id.fl_body) with the finger. */
    public static void drawGesture(Activity screen, String digits) {
        View pad = ((ViewGroup) screen.findViewById(R.id.fl_body)).getChildAt(1);
        int step = pad.getWidth() / 3;
        for (int i = 0; i < digits.length(); i++) {
            int cell = digits.charAt(i) - '1';
            float x = cell % 3 * step + step / 2f;
            float y = cell / 3 * step + step / 2f;
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == digits.length() - 1) {
                pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** From now on the device plays any sound; returns the players the app makes, oldest first. */
    public static List<ShadowMediaPlayer> mediaPlayers() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        return players;
    }

    /** A sound of assets/sound as the app plays it: its copy in the app's files. */
    public static DataSource soundFile(String name) {
        String path = StorageDirs.getSoundDir() + File.separator + name;
        assertTrue(path, new File(path).length() > 0);
        return DataSource.toDataSource(path);
    }
}
