/*
 * Replaces MessageFragment's message list with the current contents of MessageNotifier, then tells
 * the adapter to redraw. It uses the adapter, so it can only run after the adapter exists.
 */
package com.talsatia.safety.fragment;

import com.talsatia.safety.account.MessageNotifier;
import com.talsatia.safety.bean.Message;

import java.util.List;

class MessageLoadTask implements Runnable {
    final MessageFragment fragment;

    MessageLoadTask(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Clearing first makes each run a full replacement, so running it twice does not duplicate
        // messages.
        fragment.messages.clear();
        // 有消息列表
        for (Message msg : (List<Message>) MessageNotifier.getMessages()) {
            fragment.messages.add(msg);
        }
        // 刷新列表
        fragment.adapter.notifyDataSetChanged();
    }
}
