// Stand-in for the chat SDK's chat manager (com.easemob.chat), written for this app's callers.
package com.easemob.chat;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.easemob.EMCallBack;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The client session of this process: one signed-in user at a time, their conversations, sending,
 * and the delivery of what ChatServer holds for them. Results and broadcasts come on the main
 * thread, posted, never inside the call that caused them.
 */
public class EMChatManager {

    /** onError code of a refused login. */
    public static final int ERROR_LOGIN = 1;
    /** onError code of a send the server did not take. */
    public static final int ERROR_SEND = 2;
    /** Messages a conversation holds when it is first opened; older ones come by loadMoreMsgFromDB. */
    private static final int PAGE_SIZE = 20;

    private static final EMChatManager instance = new EMChatManager();

    private final EMChatOptions options = new EMChatOptions();
    private final Map<String, EMConversation> conversations = new HashMap<>();
    private volatile String currentUser;
    /** Chat messages taken from the server and not yet announced, and whether one is under way. */
    private final LinkedList<EMMessage> toAnnounce = new LinkedList<>();
    private boolean announcing;
    /** Counts sessions, so an announcement of an ended session does not start the next one. */
    private int session;

    public static EMChatManager getInstance() {
        return instance;
    }

    public EMChatOptions getChatOptions() {
        return options;
    }

    /** The signed-in user's name, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    /** Checks the account with ChatServer; on success the user is signed in and waiting messages follow. */
    public void login(final String username, final String password, final EMCallBack callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (!ChatServer.checkAccount(username, password)) {
                    callback.onError(ERROR_LOGIN, "unknown user or wrong password");
                    return;
                }
                synchronized (EMChatManager.this) {
                    endSession();
                    currentUser = username;
                }
                callback.onSuccess();
                deliverPending();
            }
        });
    }

    public synchronized void logout() {
        endSession();
    }

    private void endSession() {
        currentUser = null;
        conversations.clear();
        toAnnounce.clear();
        announcing = false;
        session++;
    }

    /** Opens a conversation for everyone the signed-in user has exchanged messages with. */
    public void loadAllConversations() {
        String user = currentUser;
        if (user != null) {
            for (String peer : ChatServer.peers(user)) {
                getConversation(peer);
            }
        }
    }

    /** The conversation with username, opened on first use with the latest stored page. */
    public synchronized EMConversation getConversation(String username) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            List<EMMessage> stored = currentUser == null
                    ? Collections.<EMMessage>emptyList() : ChatServer.history(currentUser, username);
            conversation = new EMConversation(currentUser, username,
                    stored.subList(Math.max(0, stored.size() - PAGE_SIZE), stored.size()));
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public EMConversation getConversationByType(String username, EMConversation.EMConversationType type) {
        return getConversation(username);
    }

    /**
     * Hands the message to ChatServer. Its status is INPROGRESS at once, then SUCCESS or FAIL
     * before the callback runs. The message is not added to any conversation here.
     */
    public void sendMessage(final EMMessage message, final EMCallBack callback) {
        message.status = EMMessage.Status.INPROGRESS;
        post(new Runnable() {
            @Override
            public void run() {
                String user = currentUser;
                String error = user == null || !user.equals(message.getFrom())
                        ? "not signed in as the sender" : ChatServer.accept(message);
                if (error == null) {
                    message.status = EMMessage.Status.SUCCESS;
                    callback.onSuccess();
                } else {
                    message.status = EMMessage.Status.FAIL;
                    callback.onError(ERROR_SEND, error);
                }
            }
        });
    }

    /** A message of the signed-in user by id: from an open conversation, else from the stored ones. */
    public synchronized EMMessage getMessage(String msgId) {
        for (EMConversation conversation : conversations.values()) {
            EMMessage message = conversation.getMessage(msgId);
            if (message != null) {
                return message;
            }
        }
        return currentUser == null ? null : ChatServer.findStored(currentUser, msgId);
    }

    public String getNewMessageBroadcastAction() {
        return "com.easemob.chat.NEW_MESSAGE";
    }

    public String getCmdMessageBroadcastAction() {
        return "com.easemob.chat.CMD_MESSAGE";
    }

    /** Posts a delivery of whatever ChatServer holds for the signed-in user. */
    void deliverPending() {
        post(new Runnable() {
            @Override
            public void run() {
                deliverNow();
            }
        });
    }

    /**
     * On the main thread, once signed in and the app is ready: a cmd message is broadcast itself as
     * "message"; chat messages are queued for announceNext.
     */
    private synchronized void deliverNow() {
        String user = currentUser;
        Context context = EMChat.getInstance().getContext();
        if (user == null || context == null || !EMChat.getInstance().isAppInited()) {
            return;
        }
        for (EMMessage message : ChatServer.takePending(user)) {
            if (message.getType() == EMMessage.Type.CMD) {
                Intent intent = new Intent(getCmdMessageBroadcastAction()).setPackage(context.getPackageName());
                intent.putExtra("message", message);
                context.sendBroadcast(intent);
            } else {
                toAnnounce.add(message);
            }
        }
        if (!announcing) {
            announceNext();
        }
    }

    /**
     * Puts the next chat message into the conversation with its sender and announces it by an
     * ordered broadcast with "msgid"; the one after follows once this one has passed all receivers.
     */
    private synchronized void announceNext() {
        EMMessage message = toAnnounce.poll();
        announcing = message != null;
        if (message == null) {
            return;
        }
        getConversation(message.getFrom()).receive(message);
        Context context = EMChat.getInstance().getContext();
        Intent intent = new Intent(getNewMessageBroadcastAction()).setPackage(context.getPackageName());
        intent.putExtra("msgid", message.getMsgId());
        final int thisSession = session;
        context.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent i) {
                synchronized (EMChatManager.this) {
                    if (thisSession == session) {
                        announceNext();
                    }
                }
            }
        }, new Handler(Looper.getMainLooper()), Activity.RESULT_OK, null, null);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
