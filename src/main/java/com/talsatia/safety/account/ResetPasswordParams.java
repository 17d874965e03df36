/*
 * Adds the current user's userName and userPassword from UserManager to the request and returns
 * the same params; the values are read when processParams runs, not when the object is built.
 */
package com.talsatia.safety.account;

import com.loopj.android.http.RequestParams;
import com.talsatia.commonlib.callback.RequestParamsProcessor;

final class ResetPasswordParams implements RequestParamsProcessor {
    @Override
    public RequestParams processParams(RequestParams params) {
        params.put("userName", UserManager.getCurrentUser().getUserName());
        params.put("userPassword", UserManager.getCurrentUser().getUserPassword());
        return params;
    }
}
