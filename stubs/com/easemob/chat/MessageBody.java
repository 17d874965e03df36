// Stand-in for the chat SDK's message body base (com.easemob.chat), written for this app's callers.
package com.easemob.chat;

import android.os.Parcel;

/** Content of a message; one subclass per message type. */
public abstract class MessageBody {

    /** Writes the fields the type's Parcel constructor reads back. */
    abstract void writeTo(Parcel out);
}
