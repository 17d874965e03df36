/*
 * Drives the safety tab's three icons on the main screen: call, alarm sound and torch. A nested
 * shadow makes Camera.open fail while inUse is set, which shows how the torch icon reacts to a
 * camera it cannot open. Media players are followed through Robolectric's shadow states, from an
 * ordinary start and stop to an unreadable file. The last case is a sound still playing when the
 * screen is destroyed. The call icon shows a toast with no contact, and dials the first contact
 * once one exists.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.addContact;
import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.mediaPlayers;
import static com.talsatia.safety.AppTestSupport.signInWithGesture;
import static com.talsatia.safety.AppTestSupport.soundFile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.talsatia.safety.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.util.List;

/** The safety tab's call, sound and torch icons. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SafetyTabTest.ShadowCameraInUse.class)
public class SafetyTabTest {

    /** Robolectric's camera, which can be held by another app: then it cannot be opened. */
    @Implements(Camera.class)
    public static class ShadowCameraInUse extends ShadowCamera {
        static boolean inUse;

        @Implementation
        protected static Camera open() {
            if (inUse) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            return ShadowCamera.open(0);
        }
    }

    @Test
    public void callsTheFirstContactPlaysTheAlarmAndTogglesTheTorch() throws Exception {
        AppTestSupport.server();
        int me = signInWithGesture("13800000001", "secret");
        List<ShadowMediaPlayer> players = mediaPlayers();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();

        // With no contacts the call icon only shows the no_contact toast.
        tap(main, R.id.iv_phone);
        assertEquals(main.getString(R.string.no_contact), lastToast());

        tap(main, R.id.iv_alarm);
        // The newest shadow player belongs to the alarm just started.
        ShadowMediaPlayer sound = players.get(players.size() - 1);
        assertEquals(soundFile("danger_01.mp3"), sound.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
        // A second tap stops the alarm and releases its player, which ends in the END state.
        tap(main, R.id.iv_alarm);
        assertEquals(ShadowMediaPlayer.State.END, sound.getState());

        tap(main, R.id.iv_light);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, torch());
        tap(main, R.id.iv_light);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, torch());
        // From here Camera.open fails, so the torch tap shows no_light.
        ShadowCameraInUse.inUse = true;
        tap(main, R.id.iv_light);
        assertEquals(main.getString(R.string.no_light), lastToast());

        addContact(me, "Mum", "13900000002");
        tap(main, R.id.iv_phone);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The contact's number is dialled with the +86 country code in front.
        assertEquals("tel:+8613900000002", call.getDataString());

        // an unreadable sound is let go; a sound still playing stops with the screen
        ShadowMediaPlayer.addException(soundFile("danger_01.mp3"), new IOException("unreadable"));
        tap(main, R.id.iv_alarm);
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
        // Clearing the static state removes the injected error. The new list is expected to hold
        // the next tap's player at index 0.
        ShadowMediaPlayer.resetStaticState();
        List<ShadowMediaPlayer> playing = mediaPlayers();
        tap(main, R.id.iv_alarm);
        // Destroying the screen while the alarm plays must end its player.
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, playing.get(0).getState());
    }

    private static void tap(Activity screen, int icon) {
        screen.findViewById(icon).performClick();
        // Idling runs any work that the tap posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The flash mode of the back camera, whose parameters Robolectric keeps from one open to the next. */
    private static String torch() {
        // Reopening reads the parameters that the app left, so inUse must be false whenever this
        // runs.
        Camera camera = Camera.open();
        try {
            return camera.getParameters().getFlashMode();
        } finally {
            // The camera is released in finally, so the app can open it again on the next tap.
            camera.release();
        }
    }
}
