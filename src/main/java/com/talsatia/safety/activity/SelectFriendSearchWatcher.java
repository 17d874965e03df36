/*
 * Refilters the friend list on every edit of the search box, after the base class updates the
 * clear icon.
 */
package com.talsatia.safety.activity;

import android.text.Editable;
import android.widget.ImageView;

import com.talsatia.safety.listener.ClearIconWatcher;

class SelectFriendSearchWatcher extends ClearIconWatcher{
    final SelectFriendActivity activity;

    SelectFriendSearchWatcher(SelectFriendActivity activity, ImageView ivClearText) {
        super(ivClearText);
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // A cleared box passes an empty string here, not null.
        activity.filterFriends(s.toString());
    }
}
