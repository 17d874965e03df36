/*
 * Timeout handler for load-more requests. It calls finishRefresh so that pull-refresh works again
 * after a stalled page.
 */
package com.talsatia.safety.fragment;

import com.talsatia.commonlib.http.TimeoutCallback;

class NearRefreshListener implements TimeoutCallback {
    final NearFragment fragment;

    NearRefreshListener(NearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeout() {
        fragment.finishRefresh();
    }

}
