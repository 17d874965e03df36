/*
 * On success, saves currentUser locally through UserManager.saveLocal before forwarding the
 * success; failures pass straight through. Both paths call the wrapped listener without a null
 * check, so it must be set.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;

final class UserSaveCallback implements LoadListener {
    final LoadListener callback;

    UserSaveCallback(LoadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        UserManager.saveLocal();
        callback.onSuccess(code, body);
    }

    @Override
    public void onFailure(Integer code, String reason) {
        callback.onFailure(code, reason);
    }
}
