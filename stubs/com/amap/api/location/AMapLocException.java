// Stands in for AMap's location SDK (com.amap.api.location), which is not served: a fix's error state.
package com.amap.api.location;

public class AMapLocException extends Exception {
    public static final int ERROR_NONE = 0;
    /** No provider had a fix in time, or none was enabled. */
    public static final int ERROR_NO_FIX = 1;
    /** The app may not read the location. */
    public static final int ERROR_NO_PERMISSION = 2;

    private final int errorCode;

    public AMapLocException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
