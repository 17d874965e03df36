// Stands in for AMap's map SDK (com.amap.api.maps), which is not served and needs a GL renderer: a
// camera change.
package com.amap.api.maps;

public class CameraUpdate {
    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
