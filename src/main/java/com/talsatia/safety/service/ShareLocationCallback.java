package com.talsatia.safety.service;

import com.amap.api.location.AMapLocation;
import com.talsatia.safety.account.LocationRepository;
import com.talsatia.safety.util.LocationCallback;

/**
 * Uploads one received location for the share, under the share trail id from the start intent.
 */
class ShareLocationCallback implements LocationCallback {
    final ShareLocService service;
    final String trailId;

    ShareLocationCallback(ShareLocService service, String trailId) {

        this.service = service;
        this.trailId = trailId;
    }

    @Override
    public void onLocationFailed() {

    }

    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        // The coordinates are sent as "longitude,latitude", for example "116.39,39.9".
        LocationRepository.uploadLocation(trailId, aMapLocation.getAddress(), aMapLocation.getStreet(),
                aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
    }
}
