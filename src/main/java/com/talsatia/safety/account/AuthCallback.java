/*
 * Passes the token and key from the given Auth to a TokenListener when the load succeeds, and
 * shows the failure reason as a short toast otherwise.
 */
package com.talsatia.safety.account;

import android.widget.Toast;

import com.talsatia.commonlib.callback.LoadListener;
import com.talsatia.safety.bean.Auth;

final class AuthCallback implements LoadListener {
    final TokenListener listener;
    final Auth auth;

    AuthCallback(TokenListener listener, Auth auth) {
        this.listener = listener;
        this.auth = auth;
    }

    @Override
    public void onSuccess(Integer code, String body) {
        // The response code and body are ignored, and the key is the GUID with every hyphen
        // removed, so "ab-cd-ef" becomes "abcdef".
        listener.onToken(auth.getToken(), auth.getGuid().replace("-", ""));
    }

    @Override
    public void onFailure(Integer code, String reason) {
        Toast.makeText(UploadManager.context, reason, Toast.LENGTH_SHORT).show();
    }
}
