/*
 * Click handler for a voice row: it asks AudioPlayer to toggle playback of the voice message's
 * local file, passing the adapter's activity and the row position as well.
 */
package com.talsatia.safety.adapter;

import android.view.View;

import com.easemob.chat.VoiceMessageBody;
import com.talsatia.safety.util.AudioPlayer;

class VoiceClickListener implements View.OnClickListener {

    final ChatMessageAdapter adapter;
    final VoiceMessageBody voiceBody;
    final int position;

    VoiceClickListener(ChatMessageAdapter adapter, VoiceMessageBody voiceBody, int position) {
        this.adapter = adapter;
        this.voiceBody = voiceBody;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AudioPlayer.togglePlay(adapter.activity, voiceBody.getLocalUrl(), position);
    }
}
