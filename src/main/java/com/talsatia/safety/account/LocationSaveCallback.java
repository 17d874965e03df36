/*
 * Forwards both results of the server load of a trail's points, and on success first replaces the
 * trail's local rows with the loaded list.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;

import java.util.List;

/**
 * Saves a trail's points from the server locally, then passes the result on.
 */
final class LocationSaveCallback implements LoadListener {
    final String trailId;
    final List locations;
    final LoadListener listener;

    LocationSaveCallback(String trailId, List locations, LoadListener listener) {
        this.trailId = trailId;
        this.locations = locations;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        // Saving happens before forwarding, so the listener already finds the new rows in the
        // table. A failure leaves the old rows as they were.
        LocationRepository.saveLocations(trailId, locations);
        if (listener != null) {
            listener.onSuccess(code, body);
        }
    }

    @Override
    public void onFailure(Integer code, String reason) {
        if (listener != null) {
            listener.onFailure(code, reason);
        }
    }
}
