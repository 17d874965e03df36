/*
 * Opens the contact screen when the view is clicked. The chat activity's current contact is passed
 * as the "contact" extra.
 */
package com.talsatia.safety.activity;

import android.content.Intent;
import android.view.View;

class ChatContactClickListener implements View.OnClickListener {
    final ChatActivity activity;

    ChatContactClickListener(final ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = activity.createIntent(ContactActivity.class);
        intent.putExtra("contact", activity.mContact);
        activity.startActivity(intent);
    }
}
