/*
 * Drives the contacts editor end to end against an in-process SafetyServer. It seeds three
 * contacts for a signed-in user and opens the editor from the care tab header. It then checks the
 * header row, a drag that moves the first contact to the end, and a delete through a badge. Each
 * change is accepted through the latest alert dialog by confirm(). The result is then polled on
 * the server with names(), which joins contact names in the order the server lists them. The steps
 * must run in this order, because each grid position used later depends on the reorder before it.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static com.talsatia.safety.AppTestSupport.params;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.talsatia.safety.activity.ContactActivity;
import com.talsatia.safety.activity.ContactsEditActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.bean.Contact;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The contacts editor: the header row, reordering by drag, deleting by the badge. */
@RunWith(RobolectricTestRunner.class)
public class ContactsEditTest {

    @Test
    public void reordersAndDeletesContacts() throws Exception {
        SafetyServer server = AppTestSupport.server();
        int me = server.addUser("13800000001", "86", SafetyServer.hashPassword("13800000001", "secret"));
        for (String name : new String[]{"Ann", "Bob", "Cid"}) {
            // Each phone number ends with the character code of the name's first letter. For
            // example, "Ann" gives "137000000" + 65 = "13700000065", so the three contacts get
            // distinct numbers.
            server.call(me, "POST", "/contact", params("contactPhone", "137000000" + (int) name.charAt(0),
                    "contactName", name));
        }
        AppTestSupport.signInAs("13800000001", "secret");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.ftabhost)).setCurrentTabByTag("care");
        main.getActionBar().getCustomView().findViewById(R.id.iv_settings).performClick();
        ContactsEditActivity edit = open(nextScreen(main), ContactsEditActivity.class);
        GridView grid = edit.findViewById(R.id.dgv_contacts);
        TextView header = edit.findViewById(R.id.tv_contact_name);
        // The grid fills asynchronously, so the test polls until all three cells exist before it
        // reads the header.
        waitFor("the grid", () -> grid.getChildCount() == 3);
        // The header row shows the contact at position 0, which is the first one added.
        assertEquals("Ann", header.getText().toString());

        // Clicking the header row opens the detail screen for that same first contact.
        edit.findViewById(R.id.ll_show_contact).performClick();
        ContactActivity first = open(nextScreen(edit), ContactActivity.class);
        assertEquals("Ann", first.contact.getContactName());

        // Calling the long-click listener directly on position 0 puts the grid into edit mode and
        // picks up that item for dragging, without synthesising a long press.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        // The badges appear asynchronously after the long press, so the test waits for the third
        // cell's badge before it starts the drag.
        waitFor("the delete badges", () -> grid.getChildAt(2).findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);
        // A MOVE and then an UP at the centre of the third cell drop the picked item there, so the
        // order becomes Bob, Cid, Ann and the header follows the new first item.
        View target = grid.getChildAt(2);
        touch(grid, MotionEvent.ACTION_MOVE, target);
        touch(grid, MotionEvent.ACTION_UP, target);
        assertEquals("Bob", header.getText().toString());
        // Leaving the editor after a reorder raises a dialog whose message must be the
        // operation_logout string; accepting it is what sends the new order to the server.
        edit.onBackPressed();
        confirm(R.string.operation_logout);
        waitFor("the order on the server", () -> names(server, me).equals("Bob,Cid,Ann"));

        // After the reorder Bob is at position 0; a second long press turns edit mode on again so
        // that the badges show.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        idle();
        // Position 1 now holds Cid, so this badge deletes Cid rather than the original second
        // contact.
        grid.getChildAt(1).findViewById(R.id.iv_del).performClick();
        confirm(R.string.operation_clear);
        waitFor("Cid gone from the server", () -> names(server, me).equals("Bob,Ann"));
        // The server and the grid's adapter update separately, so each is polled on its own.
        waitFor("Cid gone from the grid", () -> grid.getAdapter().getCount() == 2);
        // Ann moves from index 2 to index 1 once Cid is removed.
        assertEquals("Ann", ((Contact) grid.getAdapter().getItem(1)).getContactName());
    }

    private static void idle() {
        AppTestSupport.idleFor(50);
    }

    /**
     * Builds a single-pointer event at the centre of the given cell. getLeft and getTop are
     * relative to the grid, so the point is in the grid's own coordinates. The event goes straight
     * to onTouchEvent, bypassing dispatch and interception, and is recycled afterwards.
     */
    private static void touch(GridView grid, int action, View at) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, at.getLeft() + at.getWidth() / 2f,
                at.getTop() + at.getHeight() / 2f, 0);
        grid.onTouchEvent(event);
        event.recycle();
    }

    /**
     * Uses the most recently shown alert dialog and fails if its message is not the given string
     * resource, so a different dialog cannot be accepted by mistake; then presses the positive
     * button.
     */
    private static void confirm(int message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(dialog.getContext().getString(message), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Lists the owner's contacts with GET /contact and reads data.pageList. It joins each
     * contactName with commas in list order and no trailing comma, for example "Bob,Cid,Ann".
     */
    private static String names(SafetyServer server, int owner) {
        JSONArray rows = server.call(owner, "GET", "/contact", params()).getJSONObject("data").getJSONArray("pageList");
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < rows.size(); i++) {
            names.append(i == 0 ? "" : ",").append(rows.getJSONObject(i).getString("contactName"));
        }
        return names.toString();
    }
}
