/*
 * Drives the near-hospitals screen from the discovery tab. It first opens the screen with no
 * location, which brings up a toast. It then sets a location, pulls the hospital list down to load
 * it, and checks how each row dials. The check uses three places that carry two numbers, one
 * number and none. Dialled numbers are read back as the ACTION_CALL intents that the screen
 * starts, through NearTest's helpers.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;

import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.activity.NearActivity;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Near hospitals: no fix yet, then rows with several numbers, one number and none. */
@RunWith(RobolectricTestRunner.class)
public class NearCallTest {

    @Test
    public void dialsWhatEachRowOffers() throws Exception {
        SafetyServer server = AppTestSupport.server();
        // The phone field holds several numbers split by ';', so this row offers "120" and
        // "010-1234". It is the first row, so it is child 1.
        server.addPlace(2, 116.401, 39.90, "Clinic", "First St", "120;010-1234");
        server.addPlace(2, 116.402, 39.90, "Hospital", "Second St", "010-5678");
        // An empty phone field gives the row that should show no phone icon.
        server.addPlace(2, 116.403, 39.90, "Ward", "Third St", "");
        AppTestSupport.signInWithGesture("13800000001", "secret");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.ftabhost)).setCurrentTab(2);
        waitFor("the discovery tab", () -> main.findViewById(R.id.ll_my_near_hospital) != null);
        main.findViewById(R.id.ll_my_near_hospital).performClick();
        NearActivity near = open(nextScreen(main), NearActivity.class);
        // No location has been set yet, so opening the screen only yields the loc_failed toast.
        waitFor("no location", () -> near.getString(R.string.loc_failed).equals(lastToast()));

        // The location is set after the screen is open, so the list only fills once it is pulled
        // down to search again.
        AppTestSupport.setLocation(116.40, 39.90);
        ListView hospitals = NearTest.list((ViewPager) near.findViewById(R.id.vp_near), 1);
        NearTest.drag(hospitals, 0, 400);
        // Rows start at child 1, as the clicks below assume, so three places need at least four
        // children.
        waitFor("hospitals nearby", () -> hospitals.getChildCount() >= 4);

        // a row with several numbers asks, then lets me choose
        hospitals.performItemClick(hospitals.getChildAt(1), 1, 0);
        // Confirming the first dialog leads to a second dialog that lists the row's numbers.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the numbers", () -> ShadowDialog.getLatestDialog().findViewById(R.id.list) != null);
        ListView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        waitFor("both numbers", () -> numbers.getChildCount() == 2);
        // Picking entry 0 dials the first number of "120;010-1234".
        numbers.performItemClick(numbers.getChildAt(0), 0, 0);
        NearTest.assertCall(near, "tel:120");
        // one number: the phone icon dials it
        hospitals.getChildAt(2).findViewById(R.id.iv_near_tel).performClick();
        NearTest.assertCall(near, "tel:010-5678");
        // no number: no phone icon
        assertEquals(View.INVISIBLE, hospitals.getChildAt(3).findViewById(R.id.iv_near_tel).getVisibility());
    }
}
