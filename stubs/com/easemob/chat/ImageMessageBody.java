// Stand-in for the chat SDK's image body (com.easemob.chat), written for this app's callers.
package com.easemob.chat;

import android.os.Parcel;

import java.io.File;

/** A picture: its local file and, once the server holds it, the url of the server's copy. */
public class ImageMessageBody extends MessageBody {

    private final String localUrl;
    private String remoteUrl;

    public ImageMessageBody(File file) {
        this.localUrl = file.getAbsolutePath();
    }

    ImageMessageBody(Parcel in) {
        localUrl = in.readString();
        remoteUrl = in.readString();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    /** Null until the server has stored the picture. */
    public String getRemoteUrl() {
        return remoteUrl;
    }

    /** Null: the server makes no thumbnails, so callers fall back to the remote url. */
    public String getThumbnailUrl() {
        return null;
    }

    void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    @Override
    void writeTo(Parcel out) {
        out.writeString(localUrl);
        out.writeString(remoteUrl);
    }
}
