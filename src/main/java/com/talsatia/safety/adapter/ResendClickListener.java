/*
 * Click handler for a sent row's fail icon: it marks the message as CREATE again and asks the
 * adapter to refresh that row, and ChatMessageAdapter sends any CREATE message anew when binding
 * it.
 */
package com.talsatia.safety.adapter;

import android.view.View;

import com.easemob.chat.EMMessage;

class ResendClickListener implements View.OnClickListener {

    final ChatMessageAdapter adapter;
    final EMMessage message;
    final int position;

    ResendClickListener(ChatMessageAdapter adapter, EMMessage message, int position) {
        this.adapter = adapter;
        this.message = message;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        message.status = EMMessage.Status.CREATE;
        adapter.refreshItem(position);
    }
}
