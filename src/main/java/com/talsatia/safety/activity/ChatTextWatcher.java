/*
 * Swaps the chat input's mic button for the send button as text appears and disappears.
 */
package com.talsatia.safety.activity;

import android.text.Editable;
import android.view.View;

import com.talsatia.safety.listener.TextWatcherAdapter;

class ChatTextWatcher extends TextWatcherAdapter {
    final ChatActivity activity;


    ChatTextWatcher(ChatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Exactly one of the two buttons is visible: any text, even a single space, shows send,
        // and an empty field shows the mic; GONE also frees their layout space.
        if (s.length() > 0) {
            activity.coIVChatMic.setVisibility(View.GONE);
            activity.btnSend.setVisibility(View.VISIBLE);
        } else {
            activity.coIVChatMic.setVisibility(View.VISIBLE);
            activity.btnSend.setVisibility(View.GONE);
        }
    }
}
