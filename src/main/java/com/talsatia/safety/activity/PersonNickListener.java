/*
 * Applies an entered nickname before saving: the user object takes the new nick first. The old
 * nick is passed to the save callback so it can be restored if the save fails.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.account.UserManager;
import com.talsatia.safety.dialog.InputCallback;

class PersonNickListener implements InputCallback {
    final PersonSettingsActivity activity;

    PersonNickListener(final PersonSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextEntered(final String nick) {
        final String oldNick = activity.user.getNick();
        activity.user.setNick(nick);
        UserManager.saveUser(new PersonNickCallback(this, oldNick));
    }
}
