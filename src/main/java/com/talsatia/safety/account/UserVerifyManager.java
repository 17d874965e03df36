/*
 * Submits a UserVerify record with a create call whose URL has its last six characters replaced by
 * "/preresetpassword" and whose parameters carry the current user's name and password.
 */
package com.talsatia.safety.account;

import com.talsatia.commonlib.callback.ApiHelper;
import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.UserVerify;

public class UserVerifyManager extends ApiHelper {

    public static void submitVerify(UserVerify userVerify, LoadListener callback) {
        create(userVerify, UserVerify.class, new DelegatingCallback(callback), new PreResetPasswordUrl(), new ResetPasswordParams());
    }
}
