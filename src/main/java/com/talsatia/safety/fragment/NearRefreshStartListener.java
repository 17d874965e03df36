/*
 * Timeout handler for the last-location sync. Rather than stopping, it goes on to loadLastLocation
 * using whatever location is already stored.
 */
package com.talsatia.safety.fragment;

import com.talsatia.commonlib.http.TimeoutCallback;

class NearRefreshStartListener implements TimeoutCallback {
    final NearFragment fragment;

    NearRefreshStartListener(NearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeout() {
        // 加载最后定位
        fragment.loadLastLocation();
    }

}
