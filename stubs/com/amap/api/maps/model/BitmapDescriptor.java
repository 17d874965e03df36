// Stands in for AMap's map SDK model (com.amap.api.maps.model), which is not served: a marker
// image, either drawn from a view or named by a drawable resource.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    /** The drawn view, or null for a resource image. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The drawable resource, or 0 for a drawn view. */
    public int getResourceId() {
        return resourceId;
    }
}
