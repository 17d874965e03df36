/*
 * Shares the signed-in user's location with one of two friends and checks both the app and the
 * test server. The main screen's share row opens a picker dialog, and confirming it starts
 * ShareLocService with a trail id. The server then reports that trail with shareStatus 1, and a
 * chat command goes to Bob only. The test runs the service from that intent, moves the fake
 * location twice and waits for each fix on the server. It then stops the share through a confirm
 * dialog and expects shareStatus 2 and the service stopping itself.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.addFriend;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.easemob.chat.ChatServer;
import com.easemob.chat.EMMessage;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.service.ShareLocService;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShareLocationTest {

    @Test
    public void sharesMyLocationWithAFriendUntilStopped() throws Exception {
        SafetyServer server = AppTestSupport.server();
        AppTestSupport.signInWithGesture("13800000001", "secret");
        int bob = addFriend("13800000002", "Bob");
        int carol = addFriend("13800000003", "Carol");
        // The which_tag extra selects the part of the main screen that holds the share row found
        // just below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("which_tag", "care")).setup().get();
        View share = main.findViewById(R.id.ll_share_loc_to_contacts);
        TextView shareText = main.findViewById(R.id.tv_share_loc_to_contacts);
        assertEquals(main.getString(R.string.share_selected_contact), shareText.getText().toString());

        share.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView friends = picker.findViewById(R.id.selectSharLocLv);
        // Friends are listed in the order added, so row 0 is Bob; this row is built with no
        // recycled view.
        View row = friends.getAdapter().getView(0, null, friends);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_contact_name)).getText().toString());
        ((CheckBox) row.findViewById(R.id.cb_selected)).performClick();
        // the list scrolls: Bob's row is reused for Carol, which must leave Bob chosen
        friends.getAdapter().getView(1, row, friends);
        picker.findViewById(R.id.btn_confirm).performClick();

        // A one-element array lets the lambda store the intent it finds, since a captured local
        // must be effectively final.
        Intent[] started = new Intent[1];
        waitFor("the share service", () -> (started[0] = startedShare()) != null);
        // The trail id travels as an extra of the start intent and keys every server query below.
        String trailId = started[0].getStringExtra("share_trail_id");
        JSONObject trail = server.call(bob, "GET", "/trail/" + trailId, null).getJSONObject("data");
        // 1 while the share runs; it becomes 2 once the share is stopped at the end.
        assertEquals(1, trail.getIntValue("shareStatus"));
        List<EMMessage> toBob = ChatServer.getPendingMessages(String.valueOf(bob));
        // The newest pending chat message to Bob carries a JSON attribute whose messageType must
        // be 3.
        assertEquals(3, JSON.parseObject(toBob.get(toBob.size() - 1).getStringAttribute("EMCMDMessage")).getIntValue("messageType"));
        // Carol was never ticked, so the server refuses her, which also shows the recycled row
        // kept only Bob's choice.
        assertEquals("trail does not exist", server.call(carol, "GET", "/trail/" + trailId, null).getString("msg"));

        // Built from the queued intent the way the system would start it; one start command is
        // enough.
        ServiceController<ShareLocService> service = Robolectric.buildService(ShareLocService.class, started[0]).create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        AppTestSupport.setLocation(116.39, 39.9);
        Map<String, String> query = new HashMap<>();
        query.put("trailId", trailId);
        // The upload does not finish on the test thread, so the page list is polled until the
        // first fix appears.
        waitFor("the fix on the server", () -> server.call(bob, "GET", "/locationAMap", query)
                .getJSONObject("data").getJSONArray("pageList").size() == 1);
        // The fix is stored as longitude,latitude: 116.39 and 39.9 become 116.39,39.9.
        assertEquals("116.39,39.9", server.call(bob, "GET", "/locationAMap", query)
                .getJSONObject("data").getJSONArray("pageList").getJSONObject(0).getString("_location"));
        // Advancing the looper by the settings' minimum location time, read as seconds, makes the
        // next fix due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SafetySettings.getInstance().getLocMinTime()));
        AppTestSupport.setLocation(116.40, 39.91);
        waitFor("the next fix on the server", () -> server.call(bob, "GET", "/locationAMap", query)
                .getJSONObject("data").getJSONArray("pageList").size() == 2);
        // While sharing, the row's text invites the user to stop, and its icon carries an
        // animation.
        assertEquals(main.getString(R.string.use_this_to_stop_share), shareText.getText().toString());
        assertNotNull(main.findViewById(R.id.iv_share_loc_to_contacts).getAnimation());

        // Clicking the row while sharing asks for confirmation instead of reopening the picker.
        share.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the share ended on the server", () -> server.call(bob, "GET", "/trail/" + trailId, null)
                .getJSONObject("data").getIntValue("shareStatus") == 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy(); // as the system does with a stopped service
        // Once the service is destroyed, the row returns to its idle text.
        assertEquals(main.getString(R.string.share_selected_contact), shareText.getText().toString());
    }

    /** The next start of the share service the app asked for, or null. */
    static Intent startedShare() {
        Intent intent;
        // Each call takes the next queued start off the shadow's queue, so any other service start
        // passed over is consumed; null ends the loop.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(ShareLocService.class.getName())) {
                return intent;
            }
        }
        return null;
    }
}
