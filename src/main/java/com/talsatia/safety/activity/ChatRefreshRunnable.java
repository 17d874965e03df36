/*
 * Refreshes the chat activity's list adapter each time the task runs.
 */
package com.talsatia.safety.activity;

class ChatRefreshRunnable implements Runnable {
    final ChatActivity activity;

    ChatRefreshRunnable(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.refresh();
    }
}
