/*
 * Reads the phone's contacts off the UI thread, then hands the UI update to FriendLoadUiUpdater.
 */
package com.talsatia.safety.activity;

import com.talsatia.commonlib.http.Logger;
import com.talsatia.safety.account.PhoneContactReader;

class FriendLoadThread extends Thread {
    final SelectFriendActivity activity;

    FriendLoadThread(SelectFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.friends = PhoneContactReader.getPhoneContacts();
        Logger.debug("共获取"+activity.friends.size()+"个好友");
        // friends is assigned before the post, so the UI-thread runnable sees the loaded list.
        activity.runOnUiThread(new FriendLoadUiUpdater(this));
    }
}
