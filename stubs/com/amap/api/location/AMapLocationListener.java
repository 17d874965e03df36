// Stands in for AMap's location SDK (com.amap.api.location), which is not served: the fix listener.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    /** A fix, or a failure: then getAMapException().getErrorCode() is not 0. */
    void onLocationChanged(AMapLocation location);
}
