/*
 * Adds the trailId and shareStatus of TrailManager's current trail, read at the moment the
 * parameters are built, so that trail must be set first.
 */
package com.talsatia.safety.account;

import com.loopj.android.http.RequestParams;
import com.talsatia.commonlib.callback.RequestParamsProcessor;

final class TrailShareParams implements RequestParamsProcessor {
    @Override
    public RequestParams processParams(RequestParams params) {
        params.put("trailId", TrailManager.currentTrail.getTrailId());
        params.put("shareStatus", TrailManager.currentTrail.getShareStatus());
        return params;
    }
}
