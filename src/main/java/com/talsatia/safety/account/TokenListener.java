/*
 * Receives a token and a key; AuthCallback supplies the Auth token and the GUID with hyphens
 * removed.
 */
package com.talsatia.safety.account;

public interface TokenListener {
    public void onToken(String token, String key);
}
