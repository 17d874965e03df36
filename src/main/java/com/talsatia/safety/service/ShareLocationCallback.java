package com.talsatia.safety.service;

import com.amap.api.location.AMapLocation;
import com.talsatia.safety.account.LocationRepository;
import com.talsatia.safety.util.LocationCallback;

/**
 * Uploads one received location for the share. The address field holds the share trail id from the
 * start intent.
 */
class ShareLocationCallback implements LocationCallback {
    final ShareLocService service;
    final String address;

    ShareLocationCallback(ShareLocService service, String address) {

        this.service = service;
        this.address = address;
    }

    @Override
    public void onLocationFailed() {

    }

    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        // The coordinates are sent as "longitude,latitude", for example "116.39,39.9".
        LocationRepository.uploadLocation(address, aMapLocation.getAddress(), aMapLocation.getStreet(),
                aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
    }
}
