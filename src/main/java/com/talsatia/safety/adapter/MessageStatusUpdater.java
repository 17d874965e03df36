/*
 * Runnable that applies a finished send's status to a row on the UI thread: SUCCESS hides both the
 * progress bar and the fail icon, FAIL hides the bar and shows the icon, and any other status
 * leaves them as they are. Then it asks the adapter to redraw, so every visible row binds again.
 */
package com.talsatia.safety.adapter;

import android.view.View;

import com.easemob.chat.EMMessage;

class MessageStatusUpdater implements Runnable {

    final ChatMessageAdapter adapter;
    final EMMessage message;
    final ItemViewHolder holder;

    MessageStatusUpdater(ChatMessageAdapter adapter, EMMessage message, ItemViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (message.status == EMMessage.Status.SUCCESS) {
            holder.progressBar.setVisibility(View.GONE);
            holder.failIcon.setVisibility(View.GONE);
        } else if (message.status == EMMessage.Status.FAIL) {
            holder.progressBar.setVisibility(View.GONE);
            holder.failIcon.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
