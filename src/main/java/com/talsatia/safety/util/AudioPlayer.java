/*
 * Plays one sound file at a time through a shared static MediaPlayer: togglePlay stops the current
 * sound when called again with the same id and otherwise replaces it with the new one.
 */
package com.talsatia.safety.util;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.safety.R;

public class AudioPlayer {

	/** 播放对象 */
	static MediaPlayer player = null;
	/**
	 * Id of the sound last started, or -1 after stopPlayer.
	 */
	private static int currentSoundId = -1;

	public static void togglePlay(BaseActivity activity, String path,
			int soundId) {
		if (currentSoundId == soundId && player != null) {
			stopPlayer();
		} else {
			if (player != null) {
				stopPlayer();
			}
			try {
				player = new MediaPlayer();
				player.setAudioStreamType(AudioManager.STREAM_RING);
				player.setDataSource(path);
				// prepare blocks until the file is ready; a failure here releases the player and
				// shows a toast.
				player.prepare();
				player.setOnCompletionListener(new PlaybackCompletionListener());
				player.start();
				currentSoundId = soundId;
			} catch (Exception e) {
				e.printStackTrace();
				player.release();
				player = null;
				if (activity != null) {
					activity.showToast(R.string.playback_failed);
				}
			}
		}
	}

	private static void stopPlayer() {
		player.stop();
		player.release();
		player = null;
		currentSoundId = -1;
	}

}
