/*
 * Sends the alarm broadcast through each case in which nothing is reported, in this order: signed
 * out, signed in without contacts, while a confirm screen is open, without a location fix, and
 * with the server stopped. One server serves the whole test, so the contact's SMS count carries
 * over between steps. It reads one after the first report and two after the delayed second report.
 * Each step relies on the state left by the step before.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.addContact;
import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.setLocation;
import static com.talsatia.safety.AppTestSupport.signInWithGesture;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import com.talsatia.safety.activity.GestureConfirmActivity;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** When the alarm (long press or shake) reports nothing, and what the user is told then. */
@RunWith(RobolectricTestRunner.class)
public class DangerRefusedTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void noReportWithoutSignInContactsOrServerNorWhileTheConfirmScreenIsOpen() throws Exception {
        SafetyServer server = AppTestSupport.server();
        alarm();
        // Before anyone signs in, the alarm only shows the please_signin toast.
        assertEquals(app.getString(R.string.please_signin), lastToast());

        int me = signInWithGesture("13800000001", "secret");
        alarm();
        // Signed in but without contacts, the alarm shows please_add_contacts and reports nothing.
        assertEquals(app.getString(R.string.please_add_contacts), lastToast());

        addContact(me, "Mum", "13900000002");
        setLocation(116.4, 39.9);
        alarm();
        // A one-element array lets the polling lambda, which may only capture effectively final
        // variables, store the intent it found.
        Intent[] next = new Intent[1];
        waitFor("the confirm screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The confirm screen is built from the very intent the report started, so it counts as
        // open for the next alarm.
        ActivityController<GestureConfirmActivity> confirm = Robolectric.buildActivity(GestureConfirmActivity.class, next[0]).setup();
        // A second alarm while the confirm screen is open must start no screen and send no SMS, so
        // the count stays at one.
        alarm();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(1, server.smsTo("13900000002").size());
        // After 15 seconds of looper time the confirm screen is finishing by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(confirm.get().isFinishing());
        confirm.destroy();

        // no fix comes for a report; a second one starts before the first gives up, then the fix comes
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Clearing the last known network location leaves the next report without a fix.
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null);
        alarm();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        alarm();
        // The first report has now waited 31 seconds in all, and the failure toast is shown while
        // the second report is still pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(app.getString(R.string.trigger_failure), lastToast());
        setLocation(116.4, 39.9);
        // When the fix arrives, only the pending second report reaches the contact, which makes
        // two texts in total.
        waitFor("the second report", () -> server.smsTo("13900000002").size() == 2);
        waitFor("its confirm screen", () -> shadowOf(app).getNextStartedActivity() != null);
        // Clears the earlier trigger_failure toast so that the next poll can match only a new one.
        ShadowToast.reset();

        // With the server stopped, the next report fails.
        server.stop();
        alarm();
        waitFor("the failure message", () -> app.getString(R.string.trigger_failure).equals(lastToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** What a long press on the alarm icon and a shake send. */
    private void alarm() {
        // Idling the main looper runs the receiver and whatever it posts before the caller
        // asserts.
        app.sendBroadcast(new Intent("com.hookbrother.safety.START_CONFIRM"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
