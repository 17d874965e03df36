// Stand-in for the chat service's server side (com.easemob.chat package), in-process.
package com.easemob.chat;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps, per user, every chat message they sent or received (their history, kept across
 * sign-outs) and the messages not yet delivered to them; EMChatManager delivers those to the user
 * signed in in this process. Accounts are checked by the AccountChecker the REST replacement sets.
 * Callable from any thread.
 */
public class ChatServer {

    public interface AccountChecker {
        boolean check(String username, String password);
    }

    private static AccountChecker accountChecker;
    private static final Map<String, List<EMMessage>> stored = new HashMap<>();
    private static final Map<String, List<EMMessage>> pending = new HashMap<>();
    /** Time of the last message taken; each message gets a later one, so times keep their order. */
    private static long lastTime;
    /** Where the pictures and voice files of accepted messages are kept. */
    private static final File FILE_DIR = new File(System.getProperty("java.io.tmpdir"), "chat-server-files");

    public static synchronized void setAccountChecker(AccountChecker checker) {
        accountChecker = checker;
    }

    /** A system message (type CMD, one attribute) for user to, delivered like a chat message. */
    public static void sendCmdMessage(String from, String to, String attributeKey, String attributeValue) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CMD);
        message.setFrom(from);
        message.setReceipt(to);
        message.setAttribute(attributeKey, attributeValue);
        synchronized (ChatServer.class) {
            message.setMsgTime(nextTime());
            listOf(pending, to).add(message);
        }
        EMChatManager.getInstance().deliverPending();
    }

    /**
     * Acts as user from on another device: sends a text to user to. Returns the sender's copy
     * (status SUCCESS, or FAIL with nothing stored).
     */
    public static EMMessage sendTextMessage(String from, String to, String text) {
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.setFrom(from);
        message.setReceipt(to);
        message.addBody(new TextMessageBody(text));
        message.status = accept(message) == null ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL;
        return message;
    }

    /** The chat messages stored for user (sent and received), in the order the server took them. */
    public static synchronized List<EMMessage> getMessages(String user) {
        return new ArrayList<>(listOf(stored, user));
    }

    /** The messages (chat and cmd) waiting to be delivered to user. */
    public static synchronized List<EMMessage> getPendingMessages(String user) {
        return new ArrayList<>(listOf(pending, user));
    }

    /** Forgets all messages and signs the client out. The account checker stays. */
    public static void reset() {
        synchronized (ChatServer.class) {
            stored.clear();
            pending.clear();
        }
        EMChatManager.getInstance().logout();
        EMChat.getInstance().reset();
    }

    static boolean checkAccount(String username, String password) {
        AccountChecker checker;
        synchronized (ChatServer.class) {
            checker = accountChecker;
        }
        return checker != null && checker.check(username, password);
    }

    /**
     * Takes a sent message: gives it the server's time, stores it for its sender and a received
     * copy for its recipient, and queues the copy for delivery. A picture or voice file is copied to the server; a picture's
     * remote url then names that copy. Returns null, or why the message was refused.
     */
    static String accept(EMMessage message) {
        if (message.getTo() == null || message.getBody() == null) {
            return "no receipt or no body";
        }
        MessageBody body = message.getBody();
        try {
            if (body instanceof ImageMessageBody) {
                ImageMessageBody image = (ImageMessageBody) body;
                File copy = keepFile(message, image.getLocalUrl());
                String url = Uri.fromFile(copy).toString();
                image.setRemoteUrl(url);
                ImageMessageBody receivedImage = new ImageMessageBody(copy);
                receivedImage.setRemoteUrl(url);
                body = receivedImage;
            } else if (body instanceof VoiceMessageBody) {
                VoiceMessageBody voice = (VoiceMessageBody) body;
                body = new VoiceMessageBody(keepFile(message, voice.getLocalUrl()), voice.getLength());
            }
        } catch (IOException e) {
            return "file not sent: " + e.getMessage();
        }
        synchronized (ChatServer.class) {
            message.setMsgTime(nextTime());
            EMMessage received = message.receivedCopy(body);
            listOf(stored, message.getFrom()).add(message);
            listOf(stored, message.getTo()).add(received);
            listOf(pending, message.getTo()).add(received);
        }
        EMChatManager.getInstance().deliverPending();
        return null;
    }

    /** The stored messages between owner and peer, oldest first. */
    static synchronized List<EMMessage> history(String owner, String peer) {
        List<EMMessage> result = new ArrayList<>();
        for (EMMessage m : listOf(stored, owner)) {
            if (peer.equals(m.getFrom()) && owner.equals(m.getTo())
                    || owner.equals(m.getFrom()) && peer.equals(m.getTo())) {
                result.add(m);
            }
        }
        return result;
    }

    /** Everyone owner has exchanged messages with. */
    static synchronized Set<String> peers(String owner) {
        Set<String> result = new LinkedHashSet<>();
        for (EMMessage m : listOf(stored, owner)) {
            result.add(owner.equals(m.getFrom()) ? m.getTo() : m.getFrom());
        }
        return result;
    }

    static synchronized EMMessage findStored(String owner, String msgId) {
        for (EMMessage m : listOf(stored, owner)) {
            if (m.getMsgId().equals(msgId)) {
                return m;
            }
        }
        return null;
    }

    /** Removes and returns what waits for user. */
    static synchronized List<EMMessage> takePending(String user) {
        List<EMMessage> list = pending.remove(user);
        return list == null ? new ArrayList<EMMessage>() : list;
    }

    private static long nextTime() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    private static File keepFile(EMMessage message, String path) throws IOException {
        File source = new File(path);
        FILE_DIR.mkdirs();
        File copy = new File(FILE_DIR, message.getMsgId() + "_" + source.getName());
        Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return copy;
    }

    private static List<EMMessage> listOf(Map<String, List<EMMessage>> map, String user) {
        List<EMMessage> list = map.get(user);
        if (list == null) {
            list = new ArrayList<>();
            map.put(user, list);
        }
        return list;
    }
}
