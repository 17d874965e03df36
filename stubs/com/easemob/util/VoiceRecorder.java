// Stand-in for the chat SDK's voice recorder (com.easemob.util), written for this app's callers.
package com.easemob.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;

/** Records one voice message at a time through MediaRecorder (AMR) into the app's files dir. */
public class VoiceRecorder {

    /** stopRecoding() result when the recording left no data (typically no microphone permission). */
    public static final int FILE_INVALID = -1011;

    private MediaRecorder recorder;
    private File file;
    private long startTime;

    /** This recorder posts nothing, so the handler (null at the only caller) is not used. */
    public VoiceRecorder(Handler handler) {
    }

    /** Starts recording to a new file named after the chat user; returns its path, or null on failure. */
    public String startRecording(String appKey, String toChatUsername, Context context) {
        discardRecording();
        File dir = new File(context.getFilesDir(), "voice");
        dir.mkdirs();
        file = new File(dir, toChatUsername + "_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            release();
            return null;
        }
        startTime = System.currentTimeMillis();
        return file.getAbsolutePath();
    }

    /** Stops any recording and deletes its file. */
    public void discardRecording() {
        if (recorder != null) {
            release();
            if (file != null) {
                file.delete();
            }
        }
    }

    /**
     * Ends the recording. Returns its length in seconds; 0 when nothing was recording or it lasted
     * under a second (the file is deleted); FILE_INVALID when the file is missing or empty.
     */
    public int stopRecoding() {
        if (recorder == null) {
            return 0;
        }
        release();
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (seconds < 1) {
            file.delete();
            return 0;
        }
        if (!file.exists() || file.length() == 0) {
            file.delete();
            return FILE_INVALID;
        }
        return seconds;
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }

    private void release() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded; the file check reports that
        }
        recorder.release();
        recorder = null;
    }
}
