package com.talsatia.safety.account;

import android.content.ContentValues;
import android.database.Cursor;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.http.CursorValues;
import com.talsatia.safety.bean.ContactMessage;
import com.talsatia.safety.bean.Message;
import com.talsatia.safety.util.MessageFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the local "message" table: one summary row per conversation (the last message, its time
 * and the unread count), plus one row from "shakeSafety" that sums up the contact requests.
 */
public class MessageNotifier extends ApiHelper {

    private static final String SYSTEM_SENDER = "shakeSafety";

    private static Message cursorToMessage(Cursor cursor) {
        Message message = new Message();
        message.set__id(CursorValues.getIntColumn(cursor, "__id"));
        message.setFromId(CursorValues.getStringColumn(cursor, "from_id"));
        message.setMessageContent(CursorValues.getStringColumn(cursor, "message_content"));
        message.setUnread(CursorValues.getIntColumn(cursor, "unread"));
        message.setMessageTime(CursorValues.getStringColumn(cursor, "message_time"));
        return message;
    }

    public static ContentValues toContentValues(Message message) {
        ContentValues values = new ContentValues();
        CursorValues.putInteger(values, "__id", message.get__id());
        CursorValues.putString(values, "from_id", message.getFromId());
        CursorValues.putString(values, "message_content", message.getMessageContent());
        CursorValues.putInteger(values, "unread", message.getUnread());
        CursorValues.putString(values, "message_time", message.getMessageTime());
        return values;
    }

    /**
     * All rows, newest first.
     */
    public static List getMessages() {
        List messages = new ArrayList();
        Cursor cursor = database.query("message", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            messages.add(cursorToMessage(cursor));
        }
        cursor.close();
        Collections.sort(messages);
        return messages;
    }

    /**
     * The row that sums up the contact requests, or null when none has come yet.
     */
    public static Message getContactRequestSummary() {
        return findMessage(SYSTEM_SENDER);
    }

    private static Message findMessage(String fromId) {
        Message message = null;
        Cursor cursor = database.query("message", null, "from_id = ?", new String[]{fromId}, null, null, null);
        if (cursor.moveToFirst()) {
            message = cursorToMessage(cursor);
        }
        cursor.close();
        return message;
    }

    private static void saveMessage(String fromId, String content, String time, int unread) {
        Message message = findMessage(fromId);
        if (message == null) {
            message = new Message();
            message.setFromId(fromId);
        }
        message.setMessageContent(content);
        message.setMessageTime(time);
        message.setUnread(unread);
        if (message.get__id() == null) {
            database.insert("message", null, toContentValues(message));
        } else {
            database.update("message", toContentValues(message), "__id = ?",
                    new String[]{String.valueOf(message.get__id())});
        }
    }

    public static void notifyContactMessage(ContactMessage message) {
        saveMessage(SYSTEM_SENDER, ContactMessageDao.buildMessageTitle(message), message.getMessageTime(),
                ContactMessageDao.getUnreadCount());
    }

    /**
     * A message from this user has arrived: the row shows it and counts one more unread.
     */
    public static void notifyMessageFrom(String from) {
        Message message = findMessage(from);
        saveLastMessage(from, message == null ? 1 : message.getUnread() + 1);
    }

    /**
     * A message to this user was sent: the row shows it, the unread count stays.
     */
    public static void notifyMessageSent(String uid) {
        Message message = findMessage(uid);
        saveLastMessage(uid, message == null ? 0 : message.getUnread());
    }

    /**
     * The conversation with this user has been read: its unread count goes back to 0.
     */
    public static void clearUnread(String uid) {
        Message message = findMessage(uid);
        if (message != null) {
            message.setUnread(0);
            database.update("message", toContentValues(message), "__id = ?",
                    new String[]{String.valueOf(message.get__id())});
        }
    }

    private static void saveLastMessage(String uid, int unread) {
        List<EMMessage> messages = EMChatManager.getInstance().getConversation(uid).getAllMessages();
        if (!messages.isEmpty()) {
            EMMessage last = messages.get(messages.size() - 1);
            saveMessage(uid, MessageFormatter.formatMessage(last), String.valueOf(last.getMsgTime()), unread);
        }
    }
}
