/*
 * Two users ask to become contacts of the signed-in user. The test waits for the app's
 * notification, opens the request list from its content intent, accepts one request and refuses
 * the other, and checks that ContactDao and the server agree. It then covers removal by the other
 * side, and the reverse direction: my own two requests, one accepted and one refused through the
 * server. MainActivity stays open throughout.
 */
package com.talsatia.safety;

import static com.talsatia.safety.AppTestSupport.open;
import static com.talsatia.safety.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talsatia.safety.account.ContactDao;
import com.talsatia.safety.activity.ContactMessageActivity;
import com.talsatia.safety.activity.MainActivity;
import com.talsatia.safety.bean.Contact;
import com.talsatia.server.SafetyServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Other users ask to be my contacts: the request is stored, notified and listed; accept, refuse, removal. */
@RunWith(RobolectricTestRunner.class)
public class ContactRequestTest {

    @Test
    public void requestIsNotifiedListedAcceptedOrRefused() throws Exception {
        SafetyServer server = AppTestSupport.server();
        // These users are made directly on the server with hash "x"; they never sign in and act
        // only through server.call.
        int dad = server.addUser("13900000002", "86", "x");
        int aunt = server.addUser("13700000003", "86", "x");
        int me = AppTestSupport.signIn("13800000001", "secret");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // dadsRow is the id of Dad's row for me; it is deleted later to end the friendship from
        // his side.
        int dadsRow = server.call(dad, "POST", "/contact", AppTestSupport.params("contactPhone", "13800000001"))
                .getJSONObject("data").getIntValue("id");
        server.call(aunt, "POST", "/contact", AppTestSupport.params("contactPhone", "13800000001"));
        // The request notification is looked up by id 2.
        waitFor("the notification", () -> shadowOf(notifications).getNotification(2) != null);
        Notification notification = shadowOf(notifications).getNotification(2);
        // The intent saved inside the PendingIntent is what a tap would start, so opening it
        // builds ContactMessageActivity directly.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        ContactMessageActivity requests = open(tapped, ContactMessageActivity.class);
        ListView list = requests.findViewById(R.id.lv_messages);
        waitFor("both requests", () -> list.getAdapter().getCount() == 2);

        // Rows are matched on their tv_name text: the phone number, a space, then the
        // request_is_accepted string.
        View dadsRequest = row(list, "13900000002 " + requests.getString(R.string.request_is_accepted));
        dadsRequest.findViewById(R.id.btn_accept).performClick();
        waitFor("the accepted request to go", () -> list.getAdapter().getCount() == 1);
        List<Contact> contacts = ContactDao.getContactList();
        assertEquals(1, contacts.size());
        // Accepting leaves one local contact for Dad with type 3, and Dad's own server row becomes
        // type 3 as well.
        assertEquals(Integer.valueOf(dad), contacts.get(0).getContactUserId());
        assertEquals(Integer.valueOf(3), contacts.get(0).getContactType());
        assertEquals(3, contactsOf(server, dad).getJSONObject(0).getIntValue("contactType"));

        row(list, "13700000003 " + requests.getString(R.string.request_is_accepted))
                .findViewById(R.id.btn_refuse).performClick();
        waitFor("the refused request to go", () -> list.getAdapter().getCount() == 0);
        // Refusing leaves Aunt with no server rows and keeps my list at one.
        assertEquals(0, contactsOf(server, aunt).size());
        assertEquals(1, ContactDao.getContactList().size());

        // Dad deleting his row empties my server rows and, through the app, my local list.
        server.call(dad, "DELETE", "/contact/" + dadsRow, AppTestSupport.params());
        waitFor("dad to be gone", () -> ContactDao.getContactList().isEmpty());
        assertEquals(0, contactsOf(server, me).size());

        // Each contact() is a type-1 entry from me, added with main as the context and no
        // listener.
        ContactDao.addContact(contact("13900000002"), main, null);
        ContactDao.addContact(contact("13700000003"), main, null);
        waitFor("my two requests", () -> ContactDao.getContactList().size() == 2);
        // Dad answers by posting contactReqType 2 with my id; Aunt answers by deleting with
        // contactReqType 5. The waits check that Dad becomes type 3 and Aunt disappears locally.
        server.call(dad, "POST", "/contact", AppTestSupport.params("contactReqType", "2", "contactUserId", "" + me));
        server.call(aunt, "DELETE", "/contact/" + me, AppTestSupport.params("contactReqType", "5"));
        waitFor("dad's answer", () -> ContactDao.findContactByUserId(dad).getContactType() == 3);
        waitFor("aunt's answer", () -> ContactDao.findContactByUserId(aunt) == null);
    }

    private static Contact contact(String phone) {
        Contact contact = new Contact();
        contact.setContactPhone(phone);
        contact.setContactType(1);
        return contact;
    }

    private static View row(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing no recycled view builds a fresh row for each position, so rows that are off
            // screen are searched too; the test clicks buttons on these built views.
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.tv_name)).getText().toString().equals(title)) {
                return row;
            }
        }
        // A missing row fails the test and names the title it looked for.
        throw new AssertionError("no row " + title);
    }

    private static com.alibaba.fastjson.JSONArray contactsOf(SafetyServer server, int user) {
        // GET /contact made as the given user returns that user's rows under data.pageList.
        return server.call(user, "GET", "/contact", AppTestSupport.params()).getJSONObject("data").getJSONArray("pageList");
    }
}
