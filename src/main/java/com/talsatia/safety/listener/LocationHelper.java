/*
 * Forwards each fix from the AMap location client to the map's my-location listener, and drops any
 * fix that is null or has a non-zero error code.
 */
package com.talsatia.safety.listener;

import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;

/**
 * Passes each good fix to the map's my-location listener; failed fixes are dropped.
 */
public class LocationHelper implements AMapLocationListener {

	private final LocationSource.OnLocationChangedListener listener;

	/**
	 * A null listener is accepted, and then every fix is dropped.
	 */
	public LocationHelper(LocationSource.OnLocationChangedListener listener) {
		this.listener = listener;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (listener != null && location != null
				&& location.getAMapException().getErrorCode() == 0) {
			listener.onLocationChanged(location);
		}
	}

	@Override
	public void onLocationChanged(Location location) {

	}
}
