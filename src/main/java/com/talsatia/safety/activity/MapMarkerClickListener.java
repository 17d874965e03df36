/*
 * Consumes no marker clicks: returning false leaves each click to the map's default handling.
 */
package com.talsatia.safety.activity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

class MapMarkerClickListener implements AMap.OnMarkerClickListener {
    final MapActivity activity;

    MapMarkerClickListener(final MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        return false;
    }
}
