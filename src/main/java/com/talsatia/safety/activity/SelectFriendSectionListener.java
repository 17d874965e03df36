/*
 * Scrolls the friend list to the section for the letter the user picks. The first character of the
 * input is looked up in the adapter, and -1 means there is no such section.
 */
package com.talsatia.safety.activity;

import com.talsatia.safety.view.TextCallback;

class SelectFriendSectionListener implements TextCallback {
    final SelectFriendActivity activity;

    SelectFriendSectionListener(final SelectFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(String text) {
        // An empty text would throw here, since charAt(0) needs at least one character.
        final int position = activity.adapter.getPositionForSection(text.charAt(0));
        if (position != -1) {
            activity.lvFriends.setSelection(position);
        }
    }
}
