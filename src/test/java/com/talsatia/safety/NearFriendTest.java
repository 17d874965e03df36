package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.params;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.activity.ContactActivity;
import com.talsatia.safety.activity.NearActivity;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Hospitals near a friend's last location, from the friend's contact screen. */
@RunWith(RobolectricTestRunner.class)
public class NearFriendTest {

    @Test
    public void listsHospitalsNearAFriendOnceItsLocationIsKnown() throws Exception {
        SafetyServer server = AppTestSupport.server();
        // This place has the very coordinates that the friend uploads below, so its distance is
        // shown as "0m".
        server.addPlace(2, 116.50, 39.95, "Friend's hospital", "Far St", "120");
        int me = AppTestSupport.signInWithGesture("13800000001", "secret");
        // The friend is a second server account, whose password is hashed as the server stores it.
        int friend = server.addUser("13800000002", "86", SafetyServer.hashPassword("13800000002", "secret"));
        // The friend adds me with contactShareLocation 1, which is what lets me see the friend's
        // location.
        server.call(friend, "POST", "/contact", params("contactPhone", "13800000001", "contactShareLocation", "1"));
        server.call(me, "POST", "/contact", params("contactPhone", "13800000002", "contactName", "Li"));
        // A one-element array, because the anonymous listener can only write to an effectively
        // final variable.
        boolean[] loaded = new boolean[1];
        ContactDao.loadContacts(new LoadListener() {
            public void onSuccess(Integer code, String msg) {
                loaded[0] = true;
            }

            public void onFailure(Integer code, String msg) {
            }
        });
        waitFor("the friend", () -> loaded[0]);
        // The contact is passed as a Serializable extra, which is how ContactActivity is expected
        // to receive it.
        ContactActivity contact = open(new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class)
                .putExtra("contact", (java.io.Serializable) ContactDao.getContactList().get(0)), ContactActivity.class);

        // The friend has no location yet, so the screen finishes on its own and shows the loc_null
        // toast.
        NearActivity near = openNearHospitals(contact);
        waitFor("the answer", near::isFinishing);
        assertEquals(near.getString(R.string.loc_null), lastToast());

        // This uploads the friend's position at 116.50, 39.95, the spot where the hospital was
        // placed.
        server.call(friend, "POST", "/locationAMap", params("_location", "116.50,39.95", "_address", "Far St"));
        near = openNearHospitals(contact);
        ViewPager pager = near.findViewById(R.id.vp_near);
        // Opened for a hospital search, the pager starts on page 1, and the tab check confirms
        // that the hospital tab is selected.
        assertEquals(1, pager.getCurrentItem());
        NearTest.assertTab(near, near.findViewById(R.id.tv_hospital), near.findViewById(R.id.tv_police));
        ListView hospitals = NearTest.list(pager, 1);
        waitFor("hospitals near the friend", () -> hospitals.getChildCount() > 2);
        NearTest.assertRow(hospitals.getChildAt(1), "Friend's hospital", "Far St", "0m", R.drawable.ic_near_hospital);
    }

    /**
     * Finds the contact screen's near-hospital entry by its visible text, taps the first match,
     * and opens whatever screen that tap started.
     */
    private static NearActivity openNearHospitals(ContactActivity contact) {
        ArrayList<View> found = new ArrayList<>();
        contact.getWindow().getDecorView().findViewsWithText(found, contact.getString(R.string.contact_near_hospital),
                View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return open(nextScreen(contact), NearActivity.class);
    }

}
