/*
 * Adds a single "toUserIds" parameter, holding the string given at construction unchanged, and
 * returns the same params object.
 */
package com.talsatia.safety.account;

import com.loopj.android.http.RequestParams;
import com.talsatia.commonlib.callback.RequestParamsProcessor;

final class ToUserIdsParams implements RequestParamsProcessor {
    final String toUserIds;

    ToUserIdsParams(String userIds) {
        this.toUserIds = userIds;
    }

    @Override
    public RequestParams processParams(RequestParams params) {
        params.put("toUserIds", toUserIds);
        return params;
    }
}
