/*
 * Passes the chat SDK's login result to SignInHandler: message 0 on success, or 1 with the error
 * text on failure. On the first success in the process it also registers the new-message and
 * command-message receivers.
 */
package com.talsatia.safety.messaging;

import android.os.Handler;
import android.os.Message;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChat;
import com.talsatia.commonlib.http.Logger;

final class SignInCallback implements EMCallBack {

    /**
     * Static, so it persists across the new callback created for each sign-in.
     */
    private static boolean receiversRegistered;

    final Handler handler;

    SignInCallback(Handler handler) {

        this.handler = handler;
    }

    @Override
    public void onSuccess() {

        // SignInHandler treats what 0 as success and does not read obj in that case.
        Message m = new Message();
        m.what = 0;
        m.obj = "sign in success";
        //register message receivers, once per process: every sign-in comes here, and a second
        // pair would handle each message twice
        if (!receiversRegistered) {
            NewMessageReceiver.register();
            CmdMessageReceiver.register();
            receiversRegistered = true;
        }
        EMChat.getInstance().setAppInited();
        handler.sendMessage(m);

    }

    @Override
    public void onError(int code, String message) {

        Logger.error("Failed to sign in EM, message is " + message);
        // Sending through the handler delivers the result on the thread that created it, not the
        // one running this callback.
        Message m = new Message();
        m.what = 1;
        m.obj = message;
        handler.sendMessage(m);

    }

    @Override
    public void onProgress(int progress, String status) {

    }


}
