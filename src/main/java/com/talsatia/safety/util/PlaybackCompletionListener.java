/*
 * Releases and clears AudioPlayer's shared player when playback ends; currentSoundId is left
 * unchanged.
 */
package com.talsatia.safety.util;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
	@Override
	public void onCompletion(MediaPlayer player) {
		AudioPlayer.player.release();
		AudioPlayer.player = null;
	}
}
