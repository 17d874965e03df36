// Stands in for AMap's map SDK (com.amap.api.maps), which is not served and needs a GL renderer: the
// map view. It draws nothing; its AMap keeps what the code adds.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing to restore: the stand-in keeps no state across instances. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** The map is gone: its my-location layer stops, which deactivates the location source. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    public AMap getMap() {
        return map;
    }
}
