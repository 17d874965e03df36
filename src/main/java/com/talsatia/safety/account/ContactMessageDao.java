/*
 * Keeps a sorted in-memory copy of the contact_message table and derives titles and unread counts
 * from it. Every write goes to the inherited database first and then calls reloadMessages, which
 * rebuilds the private messageList. getMessageList hands out that same live list. markAllRead also
 * pushes the new unread count into the contact-request summary row that MessageNotifier supplies.
 */
package com.talsatia.safety.account;

import android.content.ContentValues;
import android.database.Cursor;

import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.http.CursorValues;
import com.talsatia.safety.R;
import com.talsatia.safety.bean.ContactMessage;
import com.talsatia.safety.bean.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactMessageDao extends ApiHelper {

    private static List messageList = new ArrayList();

    /**
     * The avatar is read from the contact_avatar column; toContentValues must use the same column
     * names so that written rows read back intact.
     */
    private static ContactMessage cursorToMessage(Cursor cursor) {
        ContactMessage message = new ContactMessage();
        message.set__id(CursorValues.getIntColumn(cursor, "__id"));
        message.setId(CursorValues.getIntColumn(cursor, "id"));
        message.setUnread(CursorValues.getIntColumn(cursor, "unread"));
        message.setContactReqType(CursorValues.getIntColumn(cursor, "contact_req_type"));
        message.setContactId(CursorValues.getIntColumn(cursor, "contact_id"));
        message.setMessageTime(CursorValues.getStringColumn(cursor, "message_time"));
        message.setUserName(CursorValues.getStringColumn(cursor, "user_name"));
        message.setCountryCode(CursorValues.getStringColumn(cursor, "country_code"));
        message.setNick(CursorValues.getStringColumn(cursor, "nick"));
        message.setAvatar(CursorValues.getStringColumn(cursor, "contact_avatar"));
        message.setSex(CursorValues.getIntColumn(cursor, "sex"));
        message.setGroupId(CursorValues.getIntColumn(cursor, "group_id"));
        return message;
    }

    public static ContentValues toContentValues(ContactMessage message) {
        ContentValues values = new ContentValues();
        CursorValues.putInteger(values, "__id", message.get__id());
        CursorValues.putInteger(values, "id", message.getId());
        CursorValues.putInteger(values, "unread", message.getUnread());
        CursorValues.putInteger(values, "contact_req_type", message.getContactReqType());
        CursorValues.putInteger(values, "contact_id", message.getContactId());
        CursorValues.putString(values, "message_time", message.getMessageTime());
        CursorValues.putString(values, "user_name", message.getUserName());
        CursorValues.putString(values, "country_code", message.getCountryCode());
        CursorValues.putString(values, "nick", message.getNick());
        CursorValues.putString(values, "contact_avatar", message.getAvatar());
        CursorValues.putInteger(values, "sex", message.getSex());
        CursorValues.putInteger(values, "group_id", message.getGroupId());
        return values;
    }

    /**
     * Works as an upsert keyed by server id: it updates any rows with this id and inserts only
     * when none changed, so saving a message twice keeps one row.
     */
    public static void saveMessage(ContactMessage message) {
        if (database.update("contact_message", toContentValues(message), "id = ?",
                new String[]{String.valueOf(message.getId())}) <= 0) {
            database.insert("contact_message", null, toContentValues(message));
        }
        reloadMessages();
    }

    public static void deleteMessage(Integer id) {
        // Deletes by local __id, whereas saveMessage matches on server id.
        database.delete("contact_message", "__id = ?", new String[]{String.valueOf(id)});
        reloadMessages();
    }

    public static List getMessageList() {
        return messageList;
    }

    /**
     * Only types 0, 2 and 3 have a title; any other type, such as 1, returns null rather than a
     * bare name.
     */
    public static String buildMessageTitle(ContactMessage message) {
        String res = null;
        switch (message.getContactReqType()) {
            case 0:
                res = resources.getString(R.string.request_is_accepted);
                break;
            case 2:
                res = resources.getString(R.string.invitation_is_accepted);
                break;
            case 3:
                res = resources.getString(R.string.contact_is_rejected);
                break;
        }
        if (res != null) {
            return message.getShowName() + " " + res;
        }
        return null;
    }

    /**
     * Clears the same list object and refills it from all rows; an empty table leaves it empty,
     * and the sort uses ContactMessage's natural order.
     */
    public static void reloadMessages() {
        messageList.clear();
        Cursor cursor = database.query("contact_message", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                ContactMessage contactMessage = cursorToMessage(cursor);
                messageList.add(contactMessage);
            } while (cursor.moveToNext());
        }
        cursor.close();
        Collections.sort(messageList);
    }

    public static void markAllRead() {
        // Each row is rewritten whole by __id with unread set to 0; reloading inside this loop
        // would clear the list being iterated, so the reload runs after it.
        for (ContactMessage message : (List<ContactMessage>) messageList) {
            message.setUnread(0);
            database.update("contact_message", toContentValues(message), "__id = ?",
                    new String[]{String.valueOf(message.get__id())});
        }
        reloadMessages();
        // The summary may be absent, in which case only the message rows change; otherwise its
        // unread field takes the recount from the reloaded list.
        Message summary = MessageNotifier.getContactRequestSummary();
        if (summary != null) {
            summary.setUnread(getUnreadCount());
            database.update("message", MessageNotifier.toContentValues(summary), "__id = ?",
                    new String[] { String.valueOf(summary.get__id()) });
        }
    }

    /**
     * Sums the unread field rather than counting messages, so unread values 1, 0 and 2 give 3; an
     * empty list gives 0.
     */
    public static Integer getUnreadCount() {
        Integer count = 0;
        for (ContactMessage message : (List<ContactMessage>) messageList) {
            count += message.getUnread();
        }
        return count;
    }

}
