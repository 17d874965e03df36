/*
 * Completion callback for a chat send: success and error alike hand the message and row holder to
 * the adapter's updateStatus, which reads the message's status to pick the icons; the error code
 * and text and the progress reports go unused.
 */
package com.talsatia.safety.adapter;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;

class SendCallback implements EMCallBack {

    final ChatMessageAdapter adapter;
    final EMMessage message;
    final ItemViewHolder holder;

    SendCallback(ChatMessageAdapter adapter, EMMessage message, ItemViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
        adapter.updateStatus(message, holder);
    }

    @Override
    public void onError(int i, String s) {
        adapter.updateStatus(message, holder);
    }

    @Override
    public void onProgress(int i, String s) {
    }
}
