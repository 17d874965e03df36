/*
 * Callback for operations that return no payload: a plain success, or a failure with a response
 * code and error text.
 */
package com.talsatia.safety.account;

public interface ResultListener {
    public void onSuccess();

    public void onFailure(int responseCode, String error);
}
