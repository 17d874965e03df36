/*
 * Robolectric tests for adding contacts against a SafetyServer from AppTestSupport, plus a sort
 * check on Friend. A fake phone book is registered under the contacts authority so that the picker
 * screen reads its two rows. pick() runs one round of action-bar plus, picker search, row tap and
 * hand-delivered result. The main test calls it twice, first for a number the server knows as a
 * user and then for one it does not, which leads to an invitation prompt and an SMS intent.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.nextScreen;
import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talsatia.safety.activity.ContactsEditActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.activity.SelectFriendActivity;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.Friend;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The first contact, from the main screen's prompt through the phone book; a non-user gets an SMS invitation. */
@RunWith(RobolectricTestRunner.class)
public class AddContactTest {

    /** The device's phone book. */
    public static class PhoneBook extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        /**
         * The URI, selection and order are ignored, and every query gets the same two rows. Each
         * row's values fill the first two projected columns, a name and then a number, and the
         * numbers keep their spaces and dashes.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[]{"Granny", "137-0000 0003"});
            rows.addRow(new Object[]{"张伟", "139 0000 0002"});
            return rows;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void addsAFriendFromThePhoneBookAndInvitesANonUser() throws Exception {
        SafetyServer server = AppTestSupport.server();
        // This number matches the second phone-book row once its spaces are removed, so that row
        // should resolve to this user id.
        int zhang = server.addUser("13900000002", "86", "x");
        Robolectric.buildContentProvider(PhoneBook.class).create(ContactsContract.AUTHORITY);
        int me = AppTestSupport.signIn("13800000001", "secret");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Confirming the prompt the main screen shows at start leads to the contacts editor.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ContactsEditActivity edit = open(nextScreen(main), ContactsEditActivity.class);
        GridView grid = edit.findViewById(R.id.dgv_contacts);

        // The pinyin search text has to narrow the two rows down to the Chinese-named one.
        pick(edit, "zhang", "张伟");
        waitFor("the new contact", () -> grid.getAdapter().getCount() == 1);
        Contact added = (Contact) grid.getAdapter().getItem(0);
        // The contact is linked to the existing user's id and also stored on the server, which the
        // GET on /contact checks.
        assertEquals(Integer.valueOf(zhang), added.getContactUserId());
        assertEquals("张伟", server.call(me, "GET", "/contact", AppTestSupport.params())
                .getJSONObject("data").getJSONArray("pageList").getJSONObject(0).getString("contactName"));
        assertEquals("张伟", ((TextView) edit.findViewById(R.id.tv_contact_name)).getText().toString());

        // This row's number belongs to no server user, so picking it ends in the invitation prompt
        // instead of a direct link.
        pick(edit, "Gran", "Granny");
        waitFor("the invitation prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog invite = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(edit.getString(R.string.operation_delete_contact), shadowOf(invite).getMessage().toString());
        invite.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent sms = nextScreen(edit);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // "137-0000 0003" loses its dash and spaces and gets +86 in front.
        assertEquals("smsto:+8613700000003", sms.getDataString()); // the adder's country code
        assertEquals(edit.getString(R.string.msg_join_us) + edit.getString(R.string.web_root_url), sms.getStringExtra("sms_body"));
        // The non-user is still added, so the grid ends with two contacts.
        waitFor("both contacts", () -> grid.getAdapter().getCount() == 2);
    }

    @Test
    public void namesUnderTheSameLetterKeepTheirOrder() {
        Friend police = new Friend();
        police.setSortLetters("#");
        Friend doctor = new Friend();
        doctor.setSortLetters("#");
        List<Friend> numbers = new ArrayList<>(Arrays.asList(police, doctor));
        // Collections.sort is stable, so two friends sharing "#" stay in insertion order only if
        // compareTo returns 0 for equal letters.
        Collections.sort(numbers);
        assertSame(police, numbers.get(0));
    }

    /** "+" in the action bar, a search in the phone book, a tap on the one row found. */
    static void pick(ContactsEditActivity edit, String search, String name) {
        // The plus image in the action bar's custom view opens the picker.
        edit.getActionBar().getCustomView().findViewById(R.id.iv_actionbar).performClick();
        Intent request = nextScreen(edit);
        SelectFriendActivity picker = open(request, SelectFriendActivity.class);
        ListView friends = picker.findViewById(R.id.lv_friends);
        // The test waits for both provider rows before searching, so the single-row count below
        // really shows filtering.
        waitFor("the phone book", () -> friends.getAdapter().getCount() == 2);
        ((EditText) picker.findViewById(R.id.et_search)).setText(search);
        // The count is checked right after setText, so the filter must apply at once.
        assertEquals(1, friends.getAdapter().getCount());
        shadowOf(friends).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Robolectric does not return a finished activity's result by itself, so the picker's
        // result intent is handed to the editor here.
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }
}
