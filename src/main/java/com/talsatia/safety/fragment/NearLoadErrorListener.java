/*
 * Moves on to loadLastLocation after the last-location sync whatever its result, so a failed sync
 * still searches around the location already stored.
 */
package com.talsatia.safety.fragment;

import com.talsatia.commonlib.callback.LoadListener;

class NearLoadErrorListener implements LoadListener {
    final NearFragment fragment;

    NearLoadErrorListener(NearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Integer statusCode, String message) {
        // 加载最后定位
        fragment.loadLastLocation();
    }

    @Override
    public void onFailure(Integer statusCode, String message) {
        // 加载最后定位
        fragment.loadLastLocation();
    }

}
