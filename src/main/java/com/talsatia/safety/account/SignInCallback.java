/*
 * Finishes sign-in after the user search. On success it marks the user signed in, points ApiHelper
 * at the writable chat database and continues with ImManager.signIn. On failure it resets the
 * sign-in flag and the saved state.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.helper.ChatDbHelper;
import com.talsatia.safety.messaging.ImManager;

final class SignInCallback implements LoadListener {
    final LoadListener callback;

    SignInCallback(LoadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        UserManager.setSignedIn();
        ApiHelper.setDatabase(ChatDbHelper.openWritable());
        // The outer listener is not called here; it is passed on to ImManager.signIn instead.
        ImManager.signIn(callback);
    }

    @Override
    public void onFailure(Integer code, String reason) {
        // Sets the flag to 1, the same value signOut uses, then saves the user locally with state
        // 0 before reporting the failure.
        UserManager.safetyState.setHasSignIn(1);
        UserManager.setSignedOut();
        if (callback != null) {
            callback.onFailure(code, reason);
        }
    }
}
