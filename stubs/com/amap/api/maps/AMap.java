// Stands in for AMap's map SDK (com.amap.api.maps), which is not served and needs a GL renderer: the
// map. It keeps markers, lines, camera and my-location fix, with getters for reading them.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_NIGHT = 3;
    /** Locate once and move the camera to the fix. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private final List<Marker> markers = new ArrayList<Marker>();
    private final List<PolylineOptions> polylines = new ArrayList<PolylineOptions>();
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private float zoom = 10f;
    private LatLng cameraTarget;
    /**
     * Only stored and handed back by the getter: nothing here ever calls it, whereas the real map
     * calls it when a marker is tapped.
     */
    private OnMarkerClickListener markerClickListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private int myLocationType = LOCATION_TYPE_LOCATE;
    private float myLocationRotateAngle;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;

    /** Receives the location source's fixes. */
    private final LocationSource.OnLocationChangedListener myLocationListener =
            new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if (location == null) {
                        return;
                    }
                    if (myLocation == null && myLocationType == LOCATION_TYPE_LOCATE) {
                        cameraTarget = new LatLng(location.getLatitude(), location.getLongitude());
                    }
                    myLocation = location;
                }
            };

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /**
     * Only stored for getMapType; the real map redraws in the chosen style, while nothing is drawn
     * here.
     */
    public void setMapType(int type) {
        mapType = type;
    }

    /** Removes markers and lines. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public void addPolyline(PolylineOptions options) {
        polylines.add(options);
    }

    /** Adds the markers; with moveToCenter the camera moves to the middle of their bounds. */
    public ArrayList<Marker> addMarkers(List<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<Marker>();
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (MarkerOptions o : options) {
            added.add(new Marker(o));
            LatLng p = o.getPosition();
            if (p != null) {
                minLat = Math.min(minLat, p.latitude);
                maxLat = Math.max(maxLat, p.latitude);
                minLng = Math.min(minLng, p.longitude);
                maxLng = Math.max(maxLng, p.longitude);
            }
        }
        markers.addAll(added);
        if (moveToCenter && minLat <= maxLat) {
            cameraTarget = new LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2);
        }
        return added;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        zoom = update.zoom;
    }

    /** Activates the source while my-location is enabled; a replaced source is deactivated. */
    public void setLocationSource(LocationSource source) {
        if (sourceActive && locationSource != source) {
            locationSource.deactivate();
            sourceActive = false;
        }
        locationSource = source;
        updateSource();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateSource();
    }

    private void updateSource() {
        if (myLocationEnabled && locationSource != null && !sourceActive) {
            sourceActive = true;
            locationSource.activate(myLocationListener);
        } else if (!myLocationEnabled && sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    /**
     * Kept only for its getter; the real map turns the my-location marker by this angle, while
     * here nothing turns.
     */
    public void setMyLocationRotateAngle(float angle) {
        myLocationRotateAngle = angle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public int getMapType() {
        return mapType;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public List<PolylineOptions> getPolylines() {
        return polylines;
    }

    public float getCameraZoom() {
        return zoom;
    }

    /** Where the camera looks, or null before any fit or fix. */
    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public OnMarkerClickListener getOnMarkerClickListener() {
        return markerClickListener;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** The last fix the location source gave, or null. */
    public Location getMyLocation() {
        return myLocation;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public float getMyLocationRotateAngle() {
        return myLocationRotateAngle;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }
}
