/*
 * After a successful user update, rewrites the local user row that matches currentUser's local
 * __id, then passes the outcome to the wrapped listener if there is one.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.LoadListener;

final class UserUpdateCallback implements LoadListener {
    final LoadListener callback;

    UserUpdateCallback(LoadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        // Matches on __id, unlike saveLocal, which matches on id, and never inserts, so a user
        // with no local row is not stored.
        UserManager.userDatabase.update("user", UserManager.toContentValues(UserManager.currentUser), "__id = ?", new String[]{UserManager.currentUser.get__id() + ""});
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
