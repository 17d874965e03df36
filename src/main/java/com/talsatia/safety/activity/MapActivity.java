/*
 * Shows either one contact's location or a shared trail on a map, chosen by the "type" extra:
 * start puts 0 and createIntent or startTrail put 1. onCreate reads the extras and closes the
 * screen when no type is given. onStart then calls refreshMap each time the screen becomes
 * visible, which draws a single contact marker or a trail. For trails, cached points are drawn at
 * once and a repository load runs with a MapTrailLoadCallback. handleShare then marks the trail
 * read and either loads again while sharing continues or cancels the refresh timer.
 */
package com.talsatia.safety.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;
import com.talsatia.safety.bean.Contact;
import com.talsatia.safety.bean.LocationAMap;
import com.talsatia.safety.bean.Trail;
import com.talsatia.safety.common.SafetySettings;
import com.talsatia.safety.account.LocationRepository;
import com.talsatia.safety.account.TrailManager;
import com.talsatia.safety.helper.NotificationHelper;
import com.talsatia.safety.util.ActionBarUtils;
import com.talsatia.safety.util.TimeUtils;
import com.talsatia.safety.view.ContactItemView;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity {
    @Bind(R.id.mv_locs)
    MapView mvLocs;
    /**
     * Taken from the map view in onCreate, and every drawing method uses it, so none may run
     * before onCreate.
     */
    private AMap map;
    private Contact contact;
    private LocationAMap location;
    /**
     * 0 for a single location, 1 for a trail, and -1 when the extra is missing.
     */
    private int mapType;
    Trail trail;
    /**
     * Only created in trail mode, so it stays null for a single location; onDestroy checks for
     * null, while handleShare assumes it exists.
     */
    CountDownTimer refreshTimer;

    public static Intent createIntent(Context context, Trail trail) {
        return new Intent(context, MapActivity.class)
                .putExtra("type", 1)
                .putExtra("trail", trail);
    }

    public static void start(Context context, LocationAMap location, Contact contact) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("location", location);
        intent.putExtra("contact", contact);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        // The map view must receive onCreate with the saved state before getMap is called on it.
        mvLocs.onCreate(savedInstanceState);
        map = mvLocs.getMap();
        mapType = getIntent().getIntExtra("type", -1);
        contact = (Contact) getIntent().getSerializableExtra("contact");
        location = (LocationAMap) getIntent().getSerializableExtra("location");
        trail = (Trail) getIntent().getSerializableExtra("trail");

        // Without a type extra there is nothing to show, so the screen closes; missing location or
        // trail extras are read as null and checked later in refreshMap.
        if (mapType == -1) {
            finish();
        } else {
            ActionBarUtils.showActionBar(this, getString(
                    mapType == 1 ? R.string.map_title_trail : R.string.map_title_loc),
                    true);
            map.setMapType(AMap.MAP_TYPE_NIGHT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mvLocs.onDestroy();
        if (refreshTimer != null)
            refreshTimer.cancel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        NotificationHelper.getInstance().cancelNotification(3);
        // Runs on every start, so returning to the screen draws the markers again and sets the
        // click listener again.
        refreshMap();
    }

    private void refreshMap() {
        // type 0: a contact's single location, type 1: a shared trail
        if (mapType == 0 && location != null)
            showLocationMarker();
        else if (mapType == 1 && trail != null)
            loadTrailFromIntent();
        map.setOnMarkerClickListener(new MapMarkerClickListener(this));
    }

    /**
     * Reads the trail extra again rather than trusting the field, and closes the screen if it is
     * missing. The timer total is Integer.MAX_VALUE milliseconds, so in practice it only ends when
     * cancelled. Its tick interval is the configured minimum location time in seconds times 1000L,
     * e.g. 30 gives 30000 ms, and the long literal keeps the product in long arithmetic. Cached
     * points are drawn first so the map is not empty while loadTrail fetches fresh ones.
     */
    private void loadTrailFromIntent() {
        trail = (Trail) getIntent().getSerializableExtra("trail");
        if (trail == null)
            finish();
        else {
            String trailId = trail.getTrailId();
            refreshTimer = new MapLocationTimer(this, Integer.MAX_VALUE,
                    SafetySettings.getInstance().getLocMinTime() * 1000L, trailId);
            showTrailPoints(LocationRepository.getCachedLocations(trailId));
            loadTrail(trailId, true);
        }
    }

    /**
     * Null or empty lists return before map.clear, so an empty load leaves the previous drawing in
     * place. Otherwise the first point gets the start icon. Only with two or more points does the
     * last point get the end icon and a line join all points in order; a single point shows one
     * start marker and no line.
     */
    void showTrailPoints(List<LocationAMap> locations) {
        if (locations == null || locations.size() == 0)
            return;

        map.clear();
        final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
        final int total = locations.size();
        addMarker(markers, locations.get(0), true);
        if (total > 1) {
            addMarker(markers, locations.get(total - 1), false);
            final PolylineOptions line = new PolylineOptions();
            final List<LatLng> points = new ArrayList<LatLng>();
            for (LocationAMap l : locations) {
                // Each location string holds longitude first, then latitude, separated by a comma,
                // while LatLng takes latitude first: "120.5,30.2" becomes LatLng(30.2, 120.5). A
                // value without a comma or with non-numeric parts throws here.
                String[] loc = l.get_location().split(",");
                double longitude = Double.valueOf(loc[0]);
                double latitude = Double.valueOf(loc[1]);
                points.add(new LatLng(latitude, longitude));
            }
            line.addAll(points);
            line.color(resources.getColor(R.color.trail_line));
            map.addPolyline(line);
        }

        // Markers are added after the polyline, once both end markers have been collected.
        map.addMarkers(markers, true);
    }

    /**
     * isStartPoint works as a three-way switch: null draws the contact's view as the icon, true
     * the start icon and false the end icon. The title is the formatted creation time and the
     * snippet is the address. Coordinates are parsed longitude first, as in showTrailPoints.
     */
    private void addMarker(List<MarkerOptions> markers, LocationAMap loc, Boolean isStartPoint) {
        String uploadDate = TimeUtils.formatDateTime(loc.get_createtime());
        MarkerOptions marker = new MarkerOptions();
        String[] l = loc.get_location().split(",");
        double currentLon = Double.valueOf(l[0]);
        double currentLat = Double.valueOf(l[1]);
        marker.position(new LatLng(currentLat, currentLon));
        marker.title(uploadDate);
        marker.snippet(loc.get_address());
        if (isStartPoint == null) {
            // show contact user
            marker.icon(BitmapDescriptorFactory.fromView(ContactItemView.createContactView(this, contact)));
        } else
            marker.icon(BitmapDescriptorFactory
                    .fromResource(isStartPoint ? R.drawable.ic_trail_start :
                            R.drawable.ic_trail_end));
        markers.add(marker);
    }

    private void showLocationMarker() {
        final List<MarkerOptions> markers = new ArrayList<>();
        addMarker(markers, location, null);
        map.addMarkers(markers, true);
    }

    public static void startTrail(Context context, Trail trail) {
        context.startActivity(createIntent(context, trail));
    }

    private void loadTrail(String trailId, boolean isInitiated) {
        LocationRepository.loadLocations(trailId, new MapTrailLoadCallback(this, trailId, isInitiated));
    }

    /**
     * Read status 0 becomes 2 when the share status is 2 and 1 otherwise, and status 1 becomes 2
     * only when the share status is 2. Any other status returns without saving, while statuses 0
     * and 1 always reach updateTrail, even when the value did not change (status 1 with a share
     * status other than 2).
     */
    private void markRead() {
        switch (trail.getReadStatus()) {
            case 0:
                trail.setReadStatus(trail.getShareStatus() == 2 ? 2
                        : 1);
                break;
            case 1:
                if (trail.getShareStatus() == 2)
                    trail.setReadStatus(2);
                break;
            default:
                return;
        }
        TrailManager.updateTrail(trail, null);
    }

    /**
     * Updates the read status and keeps loading the trail while it is still shared.
     */
    void handleShare(String trailId) {
        // Share status 1 loads again with isInitiated false. Any other status cancels the timer,
        // which is only non-null once loadTrailFromIntent has run.
        markRead();
        if (trail.getShareStatus() == 1)
            loadTrail(trailId, false);
        else
            refreshTimer.cancel();
    }

}
