/*
 * Timeout handler for a first-page search. It only calls finishLoadMore, which restores pull-load
 * and stops the refresh indicator.
 */
package com.talsatia.safety.fragment;

import com.talsatia.commonlib.http.TimeoutCallback;

class NearLoadStartListener implements TimeoutCallback {
    final NearFragment fragment;

    NearLoadStartListener(NearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeout() {
        fragment.finishLoadMore();
    }

}
