/*
 * Checks the trail history list and its paging against the test server, then opens a friend's
 * trail on the map. The test posts 25 trails of mine, one minute apart, with only the newest still
 * at shareStatus 1, plus one of Bob's that names me. The list shows a first page of 20, and the
 * footer loads the remaining 5. An item click passes the Trail to the next screen.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.addFriend;
import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.activity.ContactActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.activity.MapActivity;
import com.talsatia.safety.activity.TrailsActivity;
import com.talsatia.safety.bean.Trail;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TrailsTest {

    @Test
    public void listsTrailsPageByPageAndOpensOneOnTheMap() throws Exception {
        SafetyServer server = AppTestSupport.server();
        int me = AppTestSupport.signInWithGesture("13800000001", "secret");
        int bob = addFriend("13800000002", "Bob");
        // i runs from 0 to 24; only i = 24, the newest, gets shareStatus 1.
        for (int i = 0; i < 25; i++) {
            addTrail(server, me, i, i == 24 ? 1 : 2, "");
        }
        // Bob's trail names my id in toUserIds.
        addTrail(server, bob, 0, 1, String.valueOf(me));

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("which_tag", "defend")).setup().get();
        main.findViewById(R.id.ll_my_trail_history).performClick();
        TrailsActivity trails = open(nextScreen(main), TrailsActivity.class);
        ListView list = trails.findViewById(R.id.lv_trails);
        // The adapter count includes two extra rows besides the trails, so the first page of 20
        // reads as 22.
        waitFor("the newest page", () -> list.getAdapter().getCount() == 2 + 20);
        // Position 1 is the first trail after the leading extra row: the newest one, still at
        // status 1, whose end tag shows that state's text.
        View newest = list.getAdapter().getView(1, null, list);
        assertEquals(trails.getString(R.string.MsgType3Text2), ((TextView) newest.findViewById(R.id.tv_end_tag)).getText().toString());

        TextView footerHint = trails.findViewById(R.id.xlistview_footer_hint_textview);
        // Clicking the footer loads 5 more trails, 27 rows in all, and the hint text then returns
        // to normal.
        trails.findViewById(R.id.xlistview_footer_content).performClick();
        waitFor("the older page", () -> list.getAdapter().getCount() == 2 + 25);
        assertEquals(trails.getString(R.string.xlistview_footer_hint_normal), footerHint.getText().toString());
        // Position 25 is the 25th trail, the oldest with i = 0, so its start time is the base
        // 1700000000000.
        list.performItemClick(null, 25, 0);
        Trail oldest = (Trail) nextScreen(trails).getSerializableExtra("trail");
        assertEquals("1700000000000", oldest.getStartTime());

        // A fresh list screen shows 22 rows right after setup, with no wait.
        TrailsActivity again = Robolectric.buildActivity(TrailsActivity.class).setup().get();
        assertEquals(2 + 20, ((ListView) again.findViewById(R.id.lv_trails)).getAdapter().getCount());

        ContactActivity bobScreen = Robolectric.buildActivity(ContactActivity.class,
                new Intent().putExtra("contact", ContactDao.findContactByUserId(bob))).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // The get-location action is found by its text anywhere in the window.
        bobScreen.getWindow().getDecorView().findViewsWithText(found,
                bobScreen.getString(R.string.contact_operate_get_loc), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        TrailsActivity bobTrails = open(nextScreen(bobScreen), TrailsActivity.class);
        ListView bobList = bobTrails.findViewById(R.id.lv_trails);
        // Bob's list holds his single trail: 2 + 1 rows.
        waitFor("Bob's trail", () -> bobList.getAdapter().getCount() == 2 + 1);
        bobList.performItemClick(null, 1, 0);
        assertEquals(MapActivity.class.getName(), nextScreen(bobTrails).getComponent().getClassName());
    }

    /** A trail of user's that started i minutes after the first. */
    private static void addTrail(SafetyServer server, int user, int i, int shareStatus, String toUserIds) {
        Map<String, String> trail = new HashMap<>();
        // Base plus i minutes in milliseconds: i = 24 gives 1700000000000 + 1440000 =
        // 1700001440000.
        trail.put("startTime", String.valueOf(1700000000000L + i * 60000L));
        trail.put("shareStatus", String.valueOf(shareStatus));
        trail.put("toUserIds", toUserIds);
        server.call(user, "POST", "/trail", trail);
    }
}
