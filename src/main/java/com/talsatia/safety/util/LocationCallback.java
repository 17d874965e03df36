/*
 * Receives the result of a location request. A fix comes in through onLocationReceived; a missing
 * fix or one with an error code comes in through onLocationFailed.
 */
package com.talsatia.safety.util;

import com.amap.api.location.AMapLocation;

public interface LocationCallback {

	void onLocationReceived(AMapLocation location);

	void onLocationFailed();
}
