// Stands in for AMap's map SDK (com.amap.api.maps), which is not served and needs a GL renderer: makes
// camera changes.
package com.amap.api.maps;

public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom);
    }
}
