/*
 * Forwards registration results. On success it first calls UserManager.encryptPassword, then
 * reports success; a failure is only passed on.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;

final class RegisterCallback implements LoadListener {
    final LoadListener callback;

    RegisterCallback(LoadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        // This runs before the caller hears of success.
        UserManager.encryptPassword();
        if (callback != null) {
            callback.onSuccess(code, body);
        }
    }

    @Override
    public void onFailure(Integer code, String reason) {
        if (callback != null) {
            callback.onFailure(code, reason);
        }
    }
}
