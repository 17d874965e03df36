// Stand-in for the chat SDK's text body (com.easemob.chat), written for this app's callers.
package com.easemob.chat;

import android.os.Parcel;

public class TextMessageBody extends MessageBody {

    private final String message;

    public TextMessageBody(String message) {
        this.message = message;
    }

    TextMessageBody(Parcel in) {
        message = in.readString();
    }

    public String getMessage() {
        return message;
    }

    @Override
    void writeTo(Parcel out) {
        out.writeString(message);
    }
}
