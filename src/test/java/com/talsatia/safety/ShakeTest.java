/*
 * Drives the shake alarm end to end under Robolectric. The setup is a signed-in user with one
 * contact and a location, a shadow accelerometer, the main screen that asks for
 * LastDefenseService, and the settings screen whose row toggles that service. The test turns the
 * service off and on through the row, then feeds accelerometer events through the shadow
 * SensorManager and counts the confirm-start broadcasts. runStartedService stands in for the
 * system by building the service from the start intent the app queued, and the test destroys the
 * service by hand after it stops itself.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.addContact;
import static com.talsatia.safety.AppTestSupport.idleFor;
import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.setLocation;
import static com.talsatia.safety.AppTestSupport.signInWithGesture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talsatia.safety.activity.GestureConfirmActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.activity.SettingsActivity;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.service.LastDefenseService;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

/** The shake alarm: switched in the settings, a shake reports a danger, the countdown runs out. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {

    /**
     * The application's SensorManager; its shadow both holds the test sensor and delivers events
     * to whatever listeners have been registered.
     */
    private final SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.SENSOR_SERVICE);
    /**
     * A sensor made by Robolectric; shake() tags every event with it, so it must be the same
     * instance added to the manager.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

    @Test
    public void switchedOnAShakeRaisesTheAlarmAndTheCountdownEndsIt() throws Exception {
        SafetyServer server = AppTestSupport.server();
        int me = signInWithGesture("13800000001", "secret");
        addContact(me, "Mum", "13900000002");
        setLocation(116.4, 39.9);
        shadowOf(sensors).addSensor(accelerometer);
        // setup() runs the activity to resumed; its request to start the service is only queued,
        // and runStartedService reads it from there.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // on by default: the main screen starts the service once there is a contact
        ServiceController<LastDefenseService> service = runStartedService();
        // The settings icon lives in the action bar's custom view, not the content layout, so it
        // is looked up there.
        main.getActionBar().getCustomView().findViewById(R.id.iv_settings).performClick();
        SettingsActivity settings = open(nextScreen(main), SettingsActivity.class);
        TextView label = settings.findViewById(R.id.tv_shake_srv);
        assertEquals(settings.getString(R.string.shaking_running), label.getText().toString());

        ((View) label.getParent()).performClick();
        // Clicking the row makes the service call stopSelf, which Robolectric only records; the
        // destroy that follows plays the system's part, and the listener list is checked after it.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertEquals(settings.getString(R.string.shaking_closed), label.getText().toString());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        // reset() drops the settings instance, so the next getInstance() builds a fresh one and
        // the off value must outlive it.
        SafetySettings.reset();
        assertFalse(SafetySettings.getInstance().getShakeSrv());

        ((View) label.getParent()).performClick();
        // Switching back on queues a new start request, which the test must run itself.
        runStartedService();
        assertEquals(settings.getString(R.string.shaking_running), label.getText().toString());
        SafetySettings.reset();
        assertTrue(SafetySettings.getInstance().getShakeSrv());

        // over 18 m/s² on an axis, and at most once in 6 s
        shake(12);
        // 12 on x with 9.8 on z stays under the threshold, so no broadcast is counted.
        assertEquals(0, alarms());
        shake(25);
        // This event comes with no time advanced, inside the 6 s quiet period, so the count stays
        // at 1.
        shake(-25);
        assertEquals(1, alarms());
        // The same alarm also opens the confirm screen and sends the contact one SMS.
        GestureConfirmActivity confirm = open(nextScreen(main), GestureConfirmActivity.class);
        assertEquals(1, server.smsTo("13900000002").size());

        // the countdown runs out: the screen closes, the danger stays (no all-clear for the contact)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(confirm.isFinishing());
        assertEquals(1, server.smsTo("13900000002").size());
        // After further idle time the latest wake lock must no longer be held.
        idleFor(6000);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Long past the 6 s window, a new strong shake raises a second alarm.
        shake(25);
        assertEquals(2, alarms());
    }

    /** Runs the service the app asked to start, as the system would, here with a second start. */
    private static ServiceController<LastDefenseService> runStartedService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // create() and two startCommand calls with start ids 1 and 2, so the service must cope
        // with a repeated start on the same instance.
        return Robolectric.buildService(LastDefenseService.class, started).create().startCommand(0, 1).startCommand(0, 2);
    }

    private void shake(float x) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {x, 0, 9.8f}).build());
        // Idling the main looper runs what the service posted in response, so any broadcast is
        // sent before alarms() counts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int alarms() {
        int count = 0;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // getBroadcastIntents keeps every broadcast since the test began, so the count is
            // cumulative: 0, then 1, then 2.
            count += "com.hookbrother.safety.START_CONFIRM".equals(sent.getAction()) ? 1 : 0;
        }
        return count;
    }
}
