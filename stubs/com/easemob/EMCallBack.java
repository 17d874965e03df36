// Stand-in for the chat SDK's result callback (com.easemob), written for this app's callers.
package com.easemob;

/** Result of an asynchronous chat call (login, send). */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
