package com.talsatia.safety.account;

import com.loopj.android.http.RequestParams;
import com.talsatia.commonlib.callback.RequestParamsProcessor;

/**
 * Adds an integer "type" parameter to the request; UserManager.checkUserName passes its type
 * argument through this class.
 */
final class TypeParams implements RequestParamsProcessor {
    final int type;

    TypeParams(int type) {
        this.type = type;
    }

    @Override
    public RequestParams processParams(RequestParams params) {
        params.put("type", type);
        return params;
    }
}
