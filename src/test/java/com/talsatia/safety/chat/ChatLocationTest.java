/*
 * Checks the location button in the chat's add panel in two attempts. With the network provider
 * disabled, the attempt must close the panel, toast a failure and leave the input visible and
 * enabled. Once a location is set, a second attempt must send Bob exactly one location message
 * holding that point. A later change of location must add nothing more, and tapping the row must
 * open the map with its marker on the sent point.
 */
package com.talsatia.safety.chat;

import static com.talsatia.safety.AppTestSupport.idleFor;
import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static com.talsatia.safety.chat.ChatTestSupport.messageList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.easemob.chat.ChatServer;
import com.easemob.chat.EMMessage;
import com.easemob.chat.LocationMessageBody;
import com.talsatia.safety.AppTestSupport;
import com.talsatia.safety.R;
import com.talsatia.safety.activity.ChatActivity;
import com.talsatia.safety.activity.MapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatLocationTest {

    @Test
    public void theLocationButtonSendsOneFixAndItsRowOpensTheMap() throws Exception {
        int bob = ChatTestSupport.signInWithBob();
        ChatActivity chat = ChatTestSupport.openChat(bob);
        View panel = chat.findViewById(R.id.ll_chat_add);
        View input = chat.findViewById(R.id.et_chat_input);
        // Turning off the network provider makes the first attempt find no fix.
        shadowOf((LocationManager) chat.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        chat.findViewById(R.id.co_iv_chat_add).performClick();
        chat.findViewById(R.id.iv_chat_send_loc).performClick();
        waitFor("the failure", () -> panel.getVisibility() == View.GONE);
        assertEquals(chat.getString(R.string.tips_loc_failed), lastToast());
        assertTrue(input.getVisibility() == View.VISIBLE && input.isEnabled());

        // setLocation takes longitude first and latitude second, as the assertions on the received
        // body show.
        AppTestSupport.setLocation(116.397, 39.908);
        chat.findViewById(R.id.co_iv_chat_add).performClick();
        chat.findViewById(R.id.iv_chat_send_loc).performClick();
        String bobName = String.valueOf(bob);
        waitFor("Bob to get the location", () -> ChatServer.getMessages(bobName).size() == 1);
        EMMessage got = ChatServer.getMessages(bobName).get(0);
        LocationMessageBody point = (LocationMessageBody) got.getBody();
        assertEquals(39.908, point.getLatitude(), 1e-9);
        assertEquals(116.397, point.getLongitude(), 1e-9);
        assertEquals(View.GONE, panel.getVisibility());
        ListView list = messageList(chat);
        waitFor("the location row", () -> list.getChildCount() == 1);
        // Moving the location and idling 100 ms checks that the chat stops after one fix: the
        // adapter must still hold one message.
        AppTestSupport.setLocation(116.5, 40.0);
        idleFor(100);
        assertEquals(1, list.getAdapter().getCount());
        list.getChildAt(0).findViewById(R.id.tv_content_adp_easemob).performClick();
        MapActivity map = AppTestSupport.open(nextScreen(chat), MapActivity.class);
        // The marker must sit at the sent point, not at the newer 116.5, 40.0.
        LatLng shown = ((MapView) map.findViewById(R.id.mv_locs)).getMap().getMarkers().get(0).getPosition();
        assertEquals(39.908, shown.latitude, 1e-9);
        assertEquals(116.397, shown.longitude, 1e-9);
    }
}
