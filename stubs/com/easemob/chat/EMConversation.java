// Stand-in for the chat SDK's conversation (com.easemob.chat), written for this app's callers.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's messages with one other user, oldest first. Holds the latest page of the
 * history the server keeps; older pages come in through loadMoreMsgFromDB.
 */
public class EMConversation {

    public enum EMConversationType { Chat }

    private final String owner;
    private final String username;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unreadCount;

    EMConversation(String owner, String username, List<EMMessage> latest) {
        this.owner = owner;
        this.username = username;
        messages.addAll(latest);
    }

    public String getUserName() {
        return username;
    }

    public void addMessage(EMMessage message) {
        messages.add(message);
    }

    /** The live list, oldest first. */
    public List<EMMessage> getAllMessages() {
        return messages;
    }

    public int getUnreadMsgCount() {
        return unreadCount;
    }

    public void markAllMessagesAsRead() {
        unreadCount = 0;
    }

    /**
     * Puts up to pageSize stored messages older than the message startMsgId (and not already held)
     * at the front of this conversation and returns them, oldest first. None when the id is not
     * one of this conversation's stored messages.
     */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        List<EMMessage> stored = ChatServer.history(owner, username);
        int end = 0;
        while (end < stored.size() && !stored.get(end).getMsgId().equals(startMsgId)) {
            end++;
        }
        List<EMMessage> page = new ArrayList<>();
        if (end == stored.size()) {
            return page;
        }
        for (int i = end - 1; i >= 0 && page.size() < pageSize; i--) {
            if (getMessage(stored.get(i).getMsgId()) == null) {
                page.add(0, stored.get(i));
            }
        }
        messages.addAll(0, page);
        return page;
    }

    EMMessage getMessage(String msgId) {
        for (EMMessage m : messages) {
            if (m.getMsgId().equals(msgId)) {
                return m;
            }
        }
        return null;
    }

    /** A message delivered to the owner: kept once, in time order, and counted unread. */
    void receive(EMMessage message) {
        if (getMessage(message.getMsgId()) == null) {
            int i = messages.size();
            while (i > 0 && messages.get(i - 1).getMsgTime() > message.getMsgTime()) {
                i--;
            }
            messages.add(i, message);
        }
        unreadCount++;
    }
}
