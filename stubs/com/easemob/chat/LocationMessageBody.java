// Stand-in for the chat SDK's location body (com.easemob.chat), written for this app's callers.
package com.easemob.chat;

import android.os.Parcel;

public class LocationMessageBody extends MessageBody {

    private final String address;
    private final double latitude;
    private final double longitude;

    public LocationMessageBody(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    LocationMessageBody(Parcel in) {
        this(in.readString(), in.readDouble(), in.readDouble());
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    void writeTo(Parcel out) {
        out.writeString(address);
        out.writeDouble(latitude);
        out.writeDouble(longitude);
    }
}
