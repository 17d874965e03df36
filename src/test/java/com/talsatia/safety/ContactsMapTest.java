/*
 * Checks the contacts map for a signed-in user with a friend who shares a location and a stranger
 * who also reports one. The map must show the user's own simulated position and exactly one
 * marker, for the friend and not the stranger. The test then leaves the care tab and checks that
 * location listeners are removed while the map is gone. On returning, the markers are rebuilt
 * without a duplicate. It ends by checking that ContactsFragment keeps an instance across a pause
 * and resume.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.params;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.widget.TabHost;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.fragment.ContactsFragment;
import com.talsatia.safety.service.LastDefenseService;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Signed in with a friend who shares a location: the main screen and its contacts tab. */
@RunWith(RobolectricTestRunner.class)
public class ContactsMapTest {

    @Test
    public void contactsTabShowsMeAndMyFriendsLastLocation() throws Exception {
        SafetyServer server = AppTestSupport.server();
        int me = server.addUser("13800000001", "86", SafetyServer.hashPassword("13800000001", "secret"));
        int dad = server.addUser("13900000002", "86", "x");
        int stranger = server.addUser("13700000003", "86", "x");
        // Dad adds the user as his contact; the id of that row is needed below to switch sharing
        // on for it.
        int dadsRow = server.call(dad, "POST", "/contact", params("contactPhone", "13800000001", "contactName", "Son"))
                .getJSONObject("data").getIntValue("id");
        // The user's own row for Dad is what makes Dad one of the user's contacts; the stranger
        // has no row on either side.
        server.call(me, "POST", "/contact", params("contactPhone", "13900000002", "contactName", "Dad"));
        // Sharing is turned on in Dad's row that points at the user, so Dad's location becomes
        // visible to the user.
        server.call(dad, "PUT", "/contact/" + dadsRow, params("contactShareLocation", "1"));
        // The location is given as "longitude,latitude", so "116.39,39.91" yields the latitude
        // 39.91 and the snippet "Tiananmen" that assertMarkers checks.
        server.call(dad, "POST", "/locationAMap", params("_location", "116.39,39.91", "_address", "Tiananmen"));
        server.call(stranger, "POST", "/locationAMap", params("_location", "121.47,31.23", "_address", "Bund"));
        AppTestSupport.signInAs("13800000001", "secret");

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // Because the user already has a contact, starting the main screen raises no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Setting up MainActivity starts LastDefenseService as its first service.
        assertEquals(LastDefenseService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        TabHost tabs = main.findViewById(R.id.ftabhost);
        tabs.setCurrentTabByTag("care");
        // The map view exists only once the care tab's fragment is attached, so the test polls for
        // it.
        waitFor("the contacts tab", () -> main.findViewById(R.id.mv_contacts) != null);
        AMap map = ((MapView) main.findViewById(R.id.mv_contacts)).getMap();
        // setLocation takes longitude first, so the expected own latitude is 39.90.
        AppTestSupport.setLocation(116.40, 39.90);
        waitFor("my own location", () -> map.getMyLocation() != null);
        assertEquals(39.90, map.getMyLocation().getLatitude(), 1e-9);
        waitFor("the friend's marker", () -> map.getMarkers().size() > 0);
        assertMarkers(map.getMarkers());

        tabs.setCurrentTabByTag("safety");
        waitFor("the safety tab", () -> main.findViewById(R.id.mv_contacts) == null);
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // Once the map is gone, no listener may remain registered with the location manager.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        tabs.setCurrentTabByTag("care");
        waitFor("the contacts tab again", () -> main.findViewById(R.id.mv_contacts) != null);
        // Gives any marker reload from the server time to finish before it checks that there is
        // still exactly one marker.
        AppTestSupport.idleFor(300);
        assertMarkers(((MapView) main.findViewById(R.id.mv_contacts)).getMap().getMarkers());
        screen.pause().resume();
        assertNotNull(ContactsFragment.getInstance());
    }

    /**
     * The title must start with "Dad" followed by three spaces; passing the title as the assertion
     * message shows the actual title on failure. Coordinates are compared within 1e-9.
     */
    private static void assertMarkers(List<Marker> markers) {
        assertEquals(1, markers.size());
        assertTrue(markers.get(0).getTitle(), markers.get(0).getTitle().startsWith("Dad   "));
        assertEquals(39.91, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals("Tiananmen", markers.get(0).getSnippet());
    }

}
