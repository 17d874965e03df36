/*
 * Session timeout handler installed by UserManager.signIn: it sets the sign-in flag to 1 and, if
 * the cached user has state 1, reopens the writable chat database for ApiHelper.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.http.TimeoutCallback;
import com.talsatia.safety.helper.ChatDbHelper;

final class SignInInitCallback implements TimeoutCallback {
    @Override
    public void onTimeout() {
        UserManager.safetyState.setHasSignIn(1);
        if (UserManager.currentUser.getState() == 1) {
            ApiHelper.setDatabase(ChatDbHelper.openWritable());
        }
    }
}
