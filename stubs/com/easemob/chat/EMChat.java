// Stand-in for the chat SDK's entry point (com.easemob.chat), written for this app's callers.
package com.easemob.chat;

import android.content.Context;

import com.talsatia.commonlib.app.BaseApplication;

/** Holds the application context and whether the app is ready for incoming messages. */
public class EMChat {

    private static final EMChat instance = new EMChat();

    private Context context;
    private volatile boolean appInited;

    public static EMChat getInstance() {
        return instance;
    }

    /** May run again (a new Application); the latest context wins. */
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The app's receivers are ready: messages waiting for the signed-in user are delivered. */
    public void setAppInited() {
        appInited = true;
        EMChatManager.getInstance().deliverPending();
    }

    boolean isAppInited() {
        return appInited;
    }

    /** The context broadcasts go through: the application's, else the one given to init. */
    Context getContext() {
        Context app = BaseApplication.getAppContext();
        return app != null ? app : context;
    }

    void reset() {
        appInited = false;
    }
}
