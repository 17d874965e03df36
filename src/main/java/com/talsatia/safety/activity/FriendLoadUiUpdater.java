/*
 * Runs on the UI thread after friends load and shows them by passing null as the filter, where the
 * search watcher passes typed text.
 */
package com.talsatia.safety.activity;

class FriendLoadUiUpdater implements Runnable {
    final FriendLoadThread loadThread;

    FriendLoadUiUpdater(FriendLoadThread loadThread) {
        this.loadThread = loadThread;
    }

    @Override
    public void run() {
        loadThread.activity.filterFriends(null);
    }
}
