/*
 * Starts continuous or one-time location requests through the AMap LocationManagerProxy and stops
 * them. Both kinds of start go through requestLocation. It reads the interval and distance from
 * SafetySettings and keeps the proxy in a static field, which stopLocation later destroys and
 * clears.
 */
package com.talsatia.safety.util;

import android.content.Context;

import com.amap.api.location.LocationManagerProxy;
import com.talsatia.safety.common.SafetySettings;

public class LocationHelper {

	private static LocationManagerProxy locationManager = null;

	public static void stopLocation() {
		if (locationManager != null) {
			locationManager.removeUpdates(new LocationListenerImpl(null));
			locationManager.destory();
		}
		locationManager = null;
	}

	public static void startLocation(Context context, LocationCallback callback) {

		requestLocation(context, callback, true);
	}
	
	private static void requestLocation(Context context, LocationCallback callback, boolean isContinue){
		SafetySettings settings = SafetySettings.getInstance();
		if (settings == null) {
			// Without settings, no request is made and the callback is never called.
			return;
		}
		
		// -1 表示只定位一次
		long minTime = isContinue ? settings.getLocMinTime() * 1000 : -1;
		float minDistance = settings.getLocMinDistance();

        locationManager = LocationManagerProxy.getInstance(context);
        // The request uses the "lbs" provider string, and GPS is then switched off for this proxy.
        locationManager.requestLocationData("lbs", minTime, minDistance, new LocationListenerImpl(callback));
        locationManager.setGpsEnable(false);
	}
	
	public static void requestSingleLocation(Context context, LocationCallback callback){
		requestLocation(context, callback, false);
	}
}
