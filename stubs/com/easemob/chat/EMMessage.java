// Stand-in for the chat SDK's message (com.easemob.chat), written for this app's callers.
package com.easemob.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.easemob.exceptions.EaseMobException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** One chat or command message; it round-trips through a Parcel (the cmd broadcast carries it so). */
public class EMMessage implements Parcelable {

    /** CMD marks system messages; they never enter a chat conversation. */
    public enum Type { TXT, IMAGE, VOICE, LOCATION, CMD }

    public enum Direct { SEND, RECEIVE }

    public enum Status { SUCCESS, FAIL, INPROGRESS, CREATE }

    public Direct direct;
    public Status status;

    private final Type type;
    private String msgId = UUID.randomUUID().toString();
    private long msgTime = System.currentTimeMillis();
    private String from;
    private String to;
    private MessageBody body;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(Type type, Direct direct, Status status) {
        this.type = type;
        this.direct = direct;
        this.status = status;
    }

    /** A new message from the signed-in user, to be sent once its receipt and body are set. */
    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND, Status.CREATE);
        message.from = EMChatManager.getInstance().getCurrentUser();
        return message;
    }

    /** A message as its recipient holds it; the sender and the rest are set by the caller. */
    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE, Status.SUCCESS);
    }

    public void setReceipt(String username) {
        to = username;
    }

    public String getTo() {
        return to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public void addBody(MessageBody body) {
        this.body = body;
    }

    public MessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    /** Epoch milliseconds. */
    public long getMsgTime() {
        return msgTime;
    }

    /** The server stamps its own time. */
    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key) throws EaseMobException {
        String value = attributes.get(key);
        if (value == null) {
            throw new EaseMobException("attribute not found: " + key);
        }
        return value;
    }

    /** The recipient's copy of this message: same id, time, ends and attributes, with the given body. */
    EMMessage receivedCopy(MessageBody body) {
        EMMessage copy = createReceiveMessage(type);
        copy.msgId = msgId;
        copy.msgTime = msgTime;
        copy.from = from;
        copy.to = to;
        copy.attributes.putAll(attributes);
        copy.body = body;
        return copy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(type.name());
        out.writeString(direct.name());
        out.writeString(status.name());
        out.writeString(msgId);
        out.writeLong(msgTime);
        out.writeString(from);
        out.writeString(to);
        out.writeInt(attributes.size());
        for (Map.Entry<String, String> e : attributes.entrySet()) {
            out.writeString(e.getKey());
            out.writeString(e.getValue());
        }
        out.writeInt(body == null ? 0 : 1);
        if (body != null) {
            body.writeTo(out);
        }
    }

    public static final Creator<EMMessage> CREATOR = new Creator<EMMessage>() {

        @Override
        public EMMessage createFromParcel(Parcel in) {
            EMMessage m = new EMMessage(Type.valueOf(in.readString()),
                    Direct.valueOf(in.readString()), Status.valueOf(in.readString()));
            m.msgId = in.readString();
            m.msgTime = in.readLong();
            m.from = in.readString();
            m.to = in.readString();
            for (int n = in.readInt(); n > 0; n--) {
                m.attributes.put(in.readString(), in.readString());
            }
            if (in.readInt() == 1) {
                m.body = readBody(m.type, in);
            }
            return m;
        }

        @Override
        public EMMessage[] newArray(int size) {
            return new EMMessage[size];
        }
    };

    private static MessageBody readBody(Type type, Parcel in) {
        switch (type) {
            case TXT:
                return new TextMessageBody(in);
            case IMAGE:
                return new ImageMessageBody(in);
            case VOICE:
                return new VoiceMessageBody(in);
            case LOCATION:
                return new LocationMessageBody(in);
            default:
                return null;
        }
    }
}
