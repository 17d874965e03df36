// Stands in for AMap's location SDK (com.amap.api.location), which is not served: fixes come from
// Android's own LocationManager (network provider, and GPS while enabled), addresses from Geocoder.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationManagerProxy {
    /** How long a single-fix request waits for a fix before it reports a failure. */
    public static final long SINGLE_FIX_TIMEOUT_MS = 30000;

    private final Context context;
    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Request> requests = new ArrayList<Request>();
    private boolean gpsEnabled = true;

    private LocationManagerProxy(Context context) {
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A new proxy each call; each one stops only its own requests. */
    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context.getApplicationContext());
    }

    /**
     * Starts fixes for the listener, delivered on the main looper. minTime -1 gives exactly one
     * callback (a fix or a failure); otherwise fixes keep coming (at most every minTime ms or
     * minDistance m) until removeUpdates or destroy.
     */
    public void requestLocationData(String provider, long minTime, float minDistance,
            AMapLocationListener listener) {
        Request request = new Request(minTime, minDistance, listener);
        requests.add(request);
        handler.post(request);
    }

    /** Whether GPS fixes are used besides the network provider's. */
    public void setGpsEnable(boolean enable) {
        gpsEnabled = enable;
    }

    public void removeUpdates(AMapLocationListener listener) {
        for (Request request : new ArrayList<Request>(requests)) {
            if (request.listener == listener) {
                request.stop();
            }
        }
    }

    /** Stops every request of this proxy (the real SDK's spelling). */
    public void destory() {
        for (Request request : new ArrayList<Request>(requests)) {
            request.stop();
        }
    }

    public void destroy() {
        destory();
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<String>();
        List<String> known = manager.getAllProviders();
        if (known.contains(LocationManager.NETWORK_PROVIDER)) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        if (gpsEnabled && known.contains(LocationManager.GPS_PROVIDER)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        return providers;
    }

    /** Fills the address from Geocoder, or with the coordinates as text when it gives nothing. */
    private void describe(AMapLocation location) {
        String address = null;
        String street = null;
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(
                        location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    StringBuilder text = new StringBuilder();
                    for (int i = 0; i <= a.getMaxAddressLineIndex(); i++) {
                        if (text.length() > 0) {
                            text.append(", ");
                        }
                        text.append(a.getAddressLine(i));
                    }
                    address = text.toString();
                    street = a.getThoroughfare();
                }
            } catch (IOException e) {
                // no answer from the geocoding service: fall back to the coordinates
            }
        }
        if (address == null || address.isEmpty()) {
            address = String.format(Locale.US, "%.6f, %.6f", location.getLatitude(), location.getLongitude());
        }
        location.setAddress(address);
        location.setStreet(street == null ? "" : street);
    }

    /** One requestLocationData call: runs once to start, then listens to Android's providers. */
    private class Request implements Runnable, LocationListener {
        final long minTime;
        final float minDistance;
        final AMapLocationListener listener;
        final boolean single;
        boolean stopped;
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                fail(AMapLocException.ERROR_NO_FIX, "no fix in time");
            }
        };

        Request(long minTime, float minDistance, AMapLocationListener listener) {
            this.minTime = minTime;
            this.minDistance = minDistance;
            this.listener = listener;
            this.single = minTime == -1;
        }

        @Override
        public void run() {
            if (stopped) {
                return;
            }
            try {
                List<String> providers = providers();
                Location last = null;
                boolean anyEnabled = false;
                for (String p : providers) {
                    Location l = manager.getLastKnownLocation(p);
                    if (l != null && (last == null || l.getTime() > last.getTime())) {
                        last = l;
                    }
                    anyEnabled |= manager.isProviderEnabled(p);
                }
                if (last != null) {
                    deliver(last);
                } else if (!anyEnabled) {
                    fail(AMapLocException.ERROR_NO_FIX, "no location provider enabled");
                }
                if (stopped) {
                    return;
                }
                for (String p : providers) {
                    manager.requestLocationUpdates(p, single ? 0 : Math.max(minTime, 0),
                            single ? 0 : minDistance, this, Looper.getMainLooper());
                }
                if (single) {
                    handler.postDelayed(timeout, SINGLE_FIX_TIMEOUT_MS);
                }
            } catch (SecurityException e) {
                fail(AMapLocException.ERROR_NO_PERMISSION, e.getMessage());
            }
        }

        @Override
        public void onLocationChanged(Location fix) {
            if (!gpsEnabled && LocationManager.GPS_PROVIDER.equals(fix.getProvider())) {
                return;
            }
            deliver(fix);
        }

        void deliver(Location fix) {
            if (stopped) {
                return;
            }
            AMapLocation location = new AMapLocation(fix);
            describe(location);
            if (single) {
                stop();
            }
            listener.onLocationChanged(location);
        }

        void fail(int code, String message) {
            if (stopped) {
                return;
            }
            if (single) {
                stop();
            }
            listener.onLocationChanged(AMapLocation.failure(LocationProviderProxy.AMapNetwork, code, message));
        }

        void stop() {
            stopped = true;
            requests.remove(this);
            handler.removeCallbacks(this);
            handler.removeCallbacks(timeout);
            manager.removeUpdates(this);
        }
    }
}
