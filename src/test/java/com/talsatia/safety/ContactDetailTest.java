/*
 * Builds a user with one mutual friend on the server, signs in, adds a phone-book contact through
 * the contacts editor, and then drives a ContactActivity for each entry. On the friend, renaming
 * and toggling location sharing are checked both on screen and in the server's row, and "send
 * message" opens chat. The same row on the phone-book contact places a call instead. Two row
 * helpers find a view by its visible text and a server contact row by its id.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static com.talsatia.safety.AppTestSupport.params;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talsatia.safety.activity.ChatActivity;
import com.talsatia.safety.activity.ContactActivity;
import com.talsatia.safety.activity.ContactsEditActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.bean.Contact;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** A contact's screen, opened from the contacts editor: rename, share flag, chat, call (a phone-book contact). */
@RunWith(RobolectricTestRunner.class)
public class ContactDetailTest {

    @Test
    public void renamesSharesChatsAndCalls() throws Exception {
        SafetyServer server = AppTestSupport.server();
        // The signed-in user has country code 852, which shows up later in the dialled number.
        int me = server.addUser("13800000001", "852", SafetyServer.hashPassword("13800000001", "secret"));
        // Dad's password hash is "x", so he never signs in; he is only used to post the contact
        // row that points at me.
        int dad = server.addUser("13900000002", "86", "x");
        server.call(dad, "POST", "/contact", params("contactPhone", "13800000001"));
        // myRow is the server id of my row for Dad, which the server-side row helper looks up to
        // check rename and sharing.
        int myRow = server.call(me, "POST", "/contact", params("contactPhone", "13900000002", "contactName", "Dad"))
                .getJSONObject("data").getIntValue("id");
        AppTestSupport.signInAs("13800000001", "secret");
        // Registers AddContactTest's phone-book provider under the contacts authority, so picking
        // from the phone book finds Granny.
        Robolectric.buildContentProvider(AddContactTest.PhoneBook.class).create(ContactsContract.AUTHORITY);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.ftabhost)).setCurrentTabByTag("care");
        main.getActionBar().getCustomView().findViewById(R.id.iv_settings).performClick();
        ContactsEditActivity edit = open(nextScreen(main), ContactsEditActivity.class);
        GridView grid = edit.findViewById(R.id.dgv_contacts);
        AddContactTest.pick(edit, "Gran", "Granny");
        // Two entries: Dad at position 0 and Granny at position 1, the positions that openContact
        // uses below.
        waitFor("Granny from the phone book", () -> grid.getAdapter().getCount() == 2);
        ContactActivity dadScreen = openContact(edit, grid, 0);

        dadScreen.findViewById(R.id.tv_name).performClick();
        Dialog editor = ShadowDialog.getLatestDialog();
        ((EditText) editor.findViewById(R.id.nameInput)).setText("Father");
        editor.findViewById(R.id.sureLayout).performClick();
        // The dialog closing marks the save as finished before the screen and the server are
        // checked.
        waitFor("the new name", () -> !editor.isShowing());
        assertEquals("Father", ((TextView) dadScreen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Father", row(server, me, myRow).getString("contactName"));

        ImageView share = dadScreen.findViewById(R.id.iv_contact_share_loc);
        share.performClick();
        // The server field contactShareLocation reads 1 when sharing is on and 0 when it is off;
        // the icon is checked with its own wait after the server change.
        waitFor("sharing on", () -> row(server, me, myRow).getIntValue("contactShareLocation") == 1);
        waitFor("the sharing icon", () -> shadowOf(share.getDrawable()).getCreatedFromResId() == R.drawable.ic_share_loc_on);
        share.performClick();
        waitFor("sharing off", () -> row(server, me, myRow).getIntValue("contactShareLocation") == 0);
        waitFor("the icon back", () -> shadowOf(share.getDrawable()).getCreatedFromResId() == R.drawable.ic_share_loc_off);

        // For a friend, the "send message" row opens ChatActivity carrying the renamed Contact.
        row(dadScreen, R.string.contact_operate_send_msg).performClick();
        Intent chat = nextScreen(dadScreen);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Father", ((Contact) chat.getSerializableExtra("contact")).getContactName());

        ContactActivity grannyScreen = openContact(edit, grid, 1);
        // The same text row on a phone-book contact starts ACTION_CALL instead of chat.
        row(grannyScreen, R.string.contact_operate_send_msg).performClick();
        Intent call = nextScreen(grannyScreen);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+85213700000003", call.getDataString()); // the adder's country code
    }

    private static ContactActivity openContact(ContactsEditActivity edit, GridView grid, int position) {
        // performItemClick goes through the grid's click listener as a tap would, and the editor
        // then starts the contact's screen.
        shadowOf(grid).performItemClick(position);
        return open(nextScreen(edit), ContactActivity.class);
    }

    /** The screen's row that shows the text. */
    private static View row(Activity screen, int text) {
        ArrayList<View> found = new ArrayList<>();
        // Views anywhere in the window whose text matches are collected; if more than one matches,
        // the first one found is used.
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(text), View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Lists the owner's contacts from GET /contact under data.pageList and returns the one with
     * the matching id, or null when there is none.
     */
    private static JSONObject row(SafetyServer server, int owner, int id) {
        for (Object c : server.call(owner, "GET", "/contact", params()).getJSONObject("data").getJSONArray("pageList")) {
            if (((JSONObject) c).getIntValue("id") == id) {
                return (JSONObject) c;
            }
        }
        return null;
    }
}
