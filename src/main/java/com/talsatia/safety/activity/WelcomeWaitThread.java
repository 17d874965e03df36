/*
 * Keeps the welcome screen waiting on a worker thread, then calls its redirect once the session
 * state changes.
 */
package com.talsatia.safety.activity;

/**
 * Polls every 100 ms until the sign-in state leaves 2, then redirects.
 */
class WelcomeWaitThread extends Thread{
    final WelcomeActivity activity;

    WelcomeWaitThread(WelcomeActivity activity) {
        this.activity = activity;
    }

    public void run() {
        boolean end = false;
        while(!end) {
            //每0.1秒检查一次任务是否完成
            try {
                // Sleeping before the first check means redirect comes no sooner than 100 ms; an
                // interrupt is printed and polling goes on.
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if(activity.sessionState.getHasSignIn()!=2) {
                end = true;
            }
        }
        // redirect is called on this worker thread, not the UI thread.
        activity.redirect();
    }
}
