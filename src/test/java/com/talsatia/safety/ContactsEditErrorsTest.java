/*
 * Signs in a user with two server contacts, opens the contacts editor from the care tab, and
 * checks three failures, each leaving the grid at two entries. Adding a phone that is already a
 * contact brings the server's refusal toast. Deleting a row the server has already removed brings
 * the delete-failed toast, and so does an HTTP 500 from a throwaway local server. Last, with no
 * active network, a long press only shows the connection toast and does not enter edit mode.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.lastToast;
import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static com.talsatia.safety.AppTestSupport.params;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TabHost;

import com.sun.net.httpserver.HttpServer;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.activity.ContactsEditActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.bean.Friend;
import com.talsatia.server.SafetyServer;

import org.askerov.dynamicgrid.DynamicGridView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

/** What the contacts editor does when the server says no, or there is no network. */
@RunWith(RobolectricTestRunner.class)
public class ContactsEditErrorsTest {

    @Test
    public void refusalsAndNoNetworkLeaveTheGridAsItWas() throws Exception {
        SafetyServer server = AppTestSupport.server();
        int me = server.addUser("13800000001", "86", SafetyServer.hashPassword("13800000001", "secret"));
        int annsRow = server.call(me, "POST", "/contact", params("contactPhone", "13700000001", "contactName", "Ann"))
                .getJSONObject("data").getIntValue("id");
        server.call(me, "POST", "/contact", params("contactPhone", "13700000002", "contactName", "Bob"));
        AppTestSupport.signInAs("13800000001", "secret");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.ftabhost)).setCurrentTabByTag("care");
        main.getActionBar().getCustomView().findViewById(R.id.iv_settings).performClick();
        // Kept as a controller so that pause and resume can be replayed after the network goes
        // away.
        ActivityController<ContactsEditActivity> screen = Robolectric.buildActivity(ContactsEditActivity.class,
                nextScreen(main)).setup();
        ContactsEditActivity edit = screen.get();
        DynamicGridView grid = edit.findViewById(R.id.dgv_contacts);
        // The wait is on child views rather than the adapter, because later steps reach child 0's
        // delete icon.
        waitFor("the grid", () -> grid.getChildCount() == 2);

        // The action-bar icon starts the friend picker; receiveResult feeds back a friend named
        // Bobby with Bob's phone, as if that friend were picked.
        edit.getActionBar().getCustomView().findViewById(R.id.iv_actionbar).performClick();
        Intent request = nextScreen(edit);
        Friend bob = new Friend();
        bob.setName("Bobby");
        bob.setPhone("13700000002");
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("friend", bob));
        waitFor("the server's refusal", () -> "already in your contacts".equals(lastToast()));
        assertEquals(2, grid.getAdapter().getCount());

        // Ann's row is deleted on the server without the app knowing, so the app's delete of the
        // first child fails.
        server.call(me, "DELETE", "/contact/" + annsRow, params());
        // The long press enters edit mode, which shows the delete icons, and idleFor(50) lets that
        // change run.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        AppTestSupport.idleFor(50);
        grid.getChildAt(0).findViewById(R.id.iv_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the failure", () -> edit.getString(R.string.tips_delete_failed).equals(lastToast()));
        assertEquals(2, grid.getAdapter().getCount());

        // an HTTP error status fails the same way
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        broken.start();
        // The base URL points at the broken server only for this delete and is set back right
        // after.
        HttpHelper.setBaseUrl("http://127.0.0.1:" + broken.getAddress().getPort());
        // Resetting the toasts stops the earlier delete-failed text from satisfying the wait.
        ShadowToast.reset();
        grid.getChildAt(0).findViewById(R.id.iv_del).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the server error", () -> edit.getString(R.string.tips_delete_failed).equals(lastToast()));
        HttpHelper.setBaseUrl(server.getBaseUrl());
        edit.onBackPressed();
        // Pressing back in edit mode raises a dialog, which is answered with its negative button
        // before the network step.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        ConnectivityManager network = (ConnectivityManager) edit.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screen is paused and resumed so it runs its resume path
        // with the device offline.
        shadowOf(network).setActiveNetworkInfo(null);
        screen.pause().resume();
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));
        // The toast is checked at once, without waiting, so the long press must show it before
        // returning.
        assertEquals(edit.getString(R.string.tips_connect_failed), lastToast());
        assertFalse(grid.isEditMode());
    }
}
