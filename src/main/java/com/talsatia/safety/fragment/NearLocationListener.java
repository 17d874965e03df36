/*
 * Receives the single location fix requested when no contact is chosen. A fix becomes the search
 * center and starts searchNearby. A failure restores the list controls and shows a toast.
 */
package com.talsatia.safety.fragment;

import com.amap.api.location.AMapLocation;
import com.talsatia.safety.R;
import com.talsatia.safety.util.LocationCallback;

class NearLocationListener implements LocationCallback {
    final NearFragment fragment;

    NearLocationListener(NearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationFailed() {
        fragment.finishLoadMore();
        // 显示定位失败
        fragment.showToast(R.string.loc_failed);
    }

    @Override
    public void onLocationReceived(AMapLocation aMapLocation) {
        // Longitude comes first: for example, 116.4 and 39.9 give "116.4,39.9".
        fragment.location = aMapLocation.getLongitude() + "," + aMapLocation.getLatitude();
        // 搜索
        fragment.searchNearby();
    }

}
