// Stand-in for the chat SDK's voice body (com.easemob.chat), written for this app's callers.
package com.easemob.chat;

import android.os.Parcel;

import java.io.File;

/** A recorded voice file and its length in seconds. */
public class VoiceMessageBody extends MessageBody {

    private final String localUrl;
    private final int length;

    public VoiceMessageBody(File file, int length) {
        this.localUrl = file.getAbsolutePath();
        this.length = length;
    }

    VoiceMessageBody(Parcel in) {
        localUrl = in.readString();
        length = in.readInt();
    }

    public int getLength() {
        return length;
    }

    /** Path of a playable file on this device (for a received message, the server's copy). */
    public String getLocalUrl() {
        return localUrl;
    }

    @Override
    void writeTo(Parcel out) {
        out.writeString(localUrl);
        out.writeInt(length);
    }
}
