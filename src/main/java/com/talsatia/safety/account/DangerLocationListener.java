package com.talsatia.safety.account;

import com.amap.api.location.AMapLocation;
import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.bean.Danger;
import com.talsatia.safety.util.LocationCallback;

/**
 * Fills the pending danger with the location fix, then creates it on the server.
 */
final class DangerLocationListener implements LocationCallback {

    final DangerCallback callback;
    // The report this lookup was started for
    final Danger danger = DangerReporter.currentDanger;

    DangerLocationListener(DangerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLocationFailed() {
        // The pending danger is cleared only when a callback was given, and only while it is
        // still this lookup's report.
        if (callback != null) {
            if (DangerReporter.currentDanger == danger) {
                DangerReporter.currentDanger = null;
            }
            callback.onFailure();
        }
    }

    @Override
    public void onLocationReceived(AMapLocation location) {
        // Requires reportDanger to have set currentDanger. Another reportDanger call before this
        // one arrives replaces the object being filled.
        DangerReporter.currentDanger.setLng(location.getLongitude());
        DangerReporter.currentDanger.setLat(location.getLatitude());
        DangerReporter.currentDanger.setAddress(location.getAddress());
        // Registered before the create request, so a session timeout on it clears the danger and
        // reports failure.
        HttpHelper.setSessionCallback(new DangerCancelListener(this));
        ApiHelper.create(DangerReporter.currentDanger, Danger.class, new DangerSubmitListener(this), null, null);
    }
}
