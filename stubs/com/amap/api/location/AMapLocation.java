// Stands in for AMap's location SDK (com.amap.api.location), which is not served: a fix with its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private AMapLocException exception = new AMapLocException(AMapLocException.ERROR_NONE, "");
    private String address = "";
    private String street = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location fix) {
        super(fix);
    }

    /** A failed fix: no coordinates, the given error code. */
    static AMapLocation failure(String provider, int errorCode, String message) {
        AMapLocation location = new AMapLocation(provider);
        location.exception = new AMapLocException(errorCode, message);
        return location;
    }

    public AMapLocException getAMapException() {
        return exception;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
