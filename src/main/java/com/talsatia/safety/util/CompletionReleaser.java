/*
 * Releases the stored player when playback ends, so a sound started by playSound frees itself
 * without the caller's help.
 */
package com.talsatia.safety.util;

import android.media.MediaPlayer;

final class CompletionReleaser implements MediaPlayer.OnCompletionListener  {
	
	final MediaPlayer player;
	
	CompletionReleaser(MediaPlayer player){
		this.player = player;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
        player.release();
	}
}
