/*
 * Adds one fixed key/value pair to the outgoing request parameters and returns the same params
 * object, so it can be used anywhere a RequestParamsProcessor is expected.
 */
package com.talsatia.safety.account;

import com.loopj.android.http.RequestParams;
import com.talsatia.commonlib.callback.RequestParamsProcessor;

final class KeyValueParams implements RequestParamsProcessor {
    final String key;
    final String value;

    KeyValueParams(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public RequestParams processParams(RequestParams params) {
        params.put(key, value);
        return params;
    }
}
