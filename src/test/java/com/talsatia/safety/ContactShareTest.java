/*
 * Signs in with a gesture, makes two friends, and shares location with the first from its contact
 * screen, which starts ShareLocService with a new trail that the first friend sees as shared.
 * Sharing with the second friend asks for confirmation and then reuses the same trail id. Stopping
 * from the contacts tab and destroying the service is then checked by feeding in a location and
 * finding no fixes on the trail.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.addFriend;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.activity.ContactActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.service.ShareLocService;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactShareTest {

    @Test
    public void sharingWithAFriendStartsAShareOrAddsThemToIt() throws Exception {
        SafetyServer server = AppTestSupport.server();
        AppTestSupport.signInWithGesture("13800000001", "secret");
        int bob = addFriend("13800000002", "Bob");
        int carol = addFriend("13800000003", "Carol");

        tapShare(bob);
        Intent[] started = new Intent[1];
        // startedShare in ShareLocationTest gives the next service start; the array carries the
        // intent out of the lambda.
        waitFor("the share service", () -> (started[0] = ShareLocationTest.startedShare()) != null);
        String trailId = started[0].getStringExtra("share_trail_id");
        // Bob can read the trail, and it reports shareStatus 1.
        assertEquals(1, server.call(bob, "GET", "/trail/" + trailId, null).getJSONObject("data").getIntValue("shareStatus"));
        // Robolectric records service starts without running them, so the service is built here
        // from the recorded intent.
        ServiceController<ShareLocService> service = Robolectric.buildService(ShareLocService.class, started[0])
                .create().startCommand(0, 1);

        tapShare(carol);
        // With a share already running, the app asks before adding Carol; the positive button
        // confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the share service again", () -> (started[0] = ShareLocationTest.startedShare()) != null);
        assertEquals(trailId, started[0].getStringExtra("share_trail_id"));
        assertTrue(server.call(carol, "GET", "/trail/" + trailId, null).getBoolean("success"));
        // The same service instance receives the second start with startId 2.
        service.withIntent(started[0]).startCommand(0, 2);

        // stopped from the contacts tab, no more fixes go to the trail
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("which_tag", "care")).setup().get();
        main.findViewById(R.id.ll_share_loc_to_contacts).performClick();
        // This confirms the stop, and the service is then destroyed by hand to match.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        service.destroy();
        AppTestSupport.setLocation(116.39, 39.9);
        // One second on the looper gives any remaining sharing time to send the fix.
        AppTestSupport.idleFor(1000);
        Map<String, String> query = new HashMap<>();
        query.put("trailId", trailId);
        // A pageSize of 0 means Bob's query finds no location rows on the trail.
        assertEquals(0, server.call(bob, "GET", "/locationAMap", query).getJSONObject("data").getIntValue("pageSize"));
    }

    /** Opens the friend's screen and taps "share my location". */
    private static void tapShare(int friend) {
        // The Contact comes from ContactDao, which addFriend reloaded, so the screen gets the
        // entry the app itself lists.
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class,
                new Intent().putExtra("contact", ContactDao.findContactByUserId(friend))).setup().get();
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found,
                screen.getString(R.string.contact_operate_share_loc), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
