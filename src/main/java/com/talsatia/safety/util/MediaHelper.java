/*
 * Media and device helpers on top of DeviceUtils: looping alert playback, one-shot sounds from the
 * app's sound directory, vibration, phone calls and downloading an update package with a progress
 * dialog. The vibrator is fetched once from the application. A player from createPlayer keeps
 * looping until it is passed to releasePlayer. A player from playSound releases itself through
 * CompletionReleaser when it finishes.
 */
package com.talsatia.safety.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;

import com.talsatia.commonlib.activity.BaseActivity;
import com.talsatia.commonlib.http.DeviceUtils;
import com.talsatia.commonlib.http.HttpHelper;
import com.talsatia.safety.R;
import com.talsatia.safety.common.SafetyApp;

import java.io.File;

public class MediaHelper extends DeviceUtils {

	private static Vibrator vibrator = (Vibrator) SafetyApp.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
	
	public static MediaPlayer createPlayer(Uri alert){
        MediaPlayer mediaPlayer = MediaPlayer.create(SafetyApp.getInstance(), alert);
        // create() has already prepared the player.
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
        return mediaPlayer;
	}
	
	public static void vibrate(long milliseconds){
		
		vibrator.vibrate(milliseconds);
	}
	
	public static void callPhone(Context context, String phoneNum){
		
		Uri uri = Uri.parse("tel:" + phoneNum);
		// ACTION_CALL dials at once, without a confirmation screen, and needs the CALL_PHONE
		// permission.
		Intent intent = new Intent(Intent.ACTION_CALL, uri);
		context.startActivity(intent);
	}
	
	/**
	 * If stop throws, for example on a player in an invalid state, release is still tried in the
	 * catch. With a null player, stop throws a NullPointerException and the null check then skips
	 * release.
	 */
	public static void releasePlayer(MediaPlayer mp){
		
        try{
        	mp.stop();
        	mp.release();
        }catch(Exception e){
            e.printStackTrace();
            if (mp != null) {
                mp.release();
            }
        }
	}
	
	public static void stopVibrate(){
		
		vibrator.cancel();
	}
	
	public static void downloadUpdate(BaseActivity activity, String url){
		
		ProgressDialog progressDialog = new ProgressDialog(activity);
		// The dialog cannot be cancelled, so it stays until UpdateDownloadListener dismisses it on
		// success or failure. Max 100 puts progress values on a 0 to 100 scale.
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setMessage(activity.getString(R.string.update_loading));
		progressDialog.setMax(100);
		progressDialog.setCancelable(false);
		progressDialog.show();
		String updateDir = StorageDirs.getUpdateDir();
		// Every download targets the same update.apk path in the update directory.
		File apkFile = new File(updateDir + File.separator + "update.apk");
		String[] mimeTypes = new String[]{"application/vnd.android.package-archive"};
		
		HttpHelper.download(url, apkFile, mimeTypes, new UpdateDownloadListener(apkFile, activity, progressDialog));
	}
	
	public static MediaPlayer playSound(String fileName){

        MediaPlayer mp = new MediaPlayer();
        try {
            // The ring stream is used, so the ringer volume controls this sound.
            mp.setAudioStreamType(AudioManager.STREAM_RING);
            mp.setDataSource(StorageDirs.getSoundDir() + File.separator + fileName);
            mp.prepare();
            mp.setOnCompletionListener(new CompletionReleaser(mp));
            mp.start();
        } catch (Exception e) {
            // On any setup failure the player is released and null is returned, e.g. when the file
            // is missing from the sound directory.
            e.printStackTrace();
            mp.release();
            mp = null;
        }

        return mp;
	}
}
