package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.addFriend;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.talsatia.safety.activity.MapActivity;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReceiveShareTest {

    @Test
    public void aFriendsShareOpensOnTheMapAndFollowsItToTheEnd() throws Exception {
        SafetyServer server = AppTestSupport.server();
        int me = AppTestSupport.signInWithGesture("13800000001", "secret");
        int bob = addFriend("13800000002", "Bob");
        Map<String, String> share = new HashMap<>();
        share.put("toUserIds", String.valueOf(me));
        // Bob's trail is shared only with my id, and the server answers with the trailId that
        // later uploads attach to.
        String trailId = server.call(bob, "POST", "/trail", share).getJSONObject("data").getString("trailId");
        upload(server, bob, trailId, "116.39,39.9");
        upload(server, bob, trailId, "116.40,39.91");

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked for under id 3.
        waitFor("the trail notification", () -> shadowOf(notifications).getNotification(3) != null);
        Notification notification = shadowOf(notifications).getNotification(3);
        assertEquals("Bob", shadowOf(notification).getContentTitle().toString());
        MapActivity map = AppTestSupport.open(shadowOf(notification.contentIntent).getSavedIntent(), MapActivity.class);
        // Opening the trail from the notification removes it.
        assertNull(shadowOf(notifications).getNotification(3));

        AMap amap = ((MapView) map.findViewById(R.id.mv_locs)).getMap();
        // Two points give one line and two markers. The first marker has the start icon, and the
        // second is at the last point's latitude, 39.91.
        waitFor("the trail's points", () -> amap.getPolylines().size() == 1);
        assertEquals(2, amap.getMarkers().size());
        assertEquals(R.drawable.ic_trail_start, amap.getMarkers().get(0).getIcon().getResourceId());
        assertEquals(39.91, amap.getMarkers().get(1).getPosition().latitude, 1e-9);
        // Viewing the trail sets its readStatus to 1 on the server.
        waitFor("the trail marked read", () -> trail(server, bob, trailId).getIntValue("readStatus") == 1);

        upload(server, bob, trailId, "116.41,39.92");
        // Idling the main looper for one getLocMinTime period, in seconds, gives the map time to
        // fetch the third point.
        Duration period = Duration.ofSeconds(SafetySettings.getInstance().getLocMinTime());
        shadowOf(Looper.getMainLooper()).idleFor(period);
        waitFor("the new point", () -> amap.getPolylines().size() == 1 && amap.getPolylines().get(0).getPoints().size() == 3);

        Map<String, String> stop = new HashMap<>();
        // shareStatus 2 ends the share, and after another period the server reports readStatus 2.
        stop.put("shareStatus", "2");
        server.call(bob, "PUT", "/trail/" + trailId, stop);
        shadowOf(Looper.getMainLooper()).idleFor(period);
        waitFor("the end marked read", () -> trail(server, bob, trailId).getIntValue("readStatus") == 2);
    }

    /**
     * Posts one point of the trail for the user. The address is built from the coordinates, so
     * each point differs.
     */
    private static void upload(SafetyServer server, int user, String trailId, String lngLat) {
        Map<String, String> point = new HashMap<>();
        point.put("trailId", trailId);
        point.put("_location", lngLat);
        point.put("_address", "at " + lngLat);
        server.call(user, "POST", "/locationAMap", point);
    }

    private static JSONObject trail(SafetyServer server, int user, String trailId) {
        return server.call(user, "GET", "/trail/" + trailId, null).getJSONObject("data");
    }
}
