// Stands in for AMap's map SDK (com.amap.api.maps), which is not served and needs a GL renderer: the
// source of my-location fixes that the map activates.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
