/*
 * Adapts AMap location updates to a LocationCallback. Only the AMapLocation overload does work. A
 * non-null location with error code 0 goes to onLocationReceived and anything else goes to
 * onLocationFailed. With a null callback, updates are dropped. The plain Location overload and the
 * provider callbacks are empty.
 */
package com.talsatia.safety.util;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class LocationListenerImpl implements AMapLocationListener {

	LocationCallback callback;

	public LocationListenerImpl(LocationCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (callback != null) {
			if (location != null
					&& location.getAMapException().getErrorCode() == 0) {
				callback.onLocationReceived(location);
			} else {
				callback.onLocationFailed();
			}
		}
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

}
