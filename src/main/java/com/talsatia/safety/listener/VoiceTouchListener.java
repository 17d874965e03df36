/*
 * Implements hold-to-talk voice recording for the chat screen. A long press starts recording and
 * switches the button and an indicator layout to the recording look. The touch listener waits for
 * the finger to lift or the gesture to be cancelled. It then restores the look and either discards
 * the clip or stops it and sends it through the activity. The recording flag keeps a second long
 * press from starting another recording while one is running.
 */
package com.talsatia.safety.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.easemob.util.VoiceRecorder;
import com.talsatia.safety.R;
import com.talsatia.safety.activity.ChatActivity;

public class VoiceTouchListener implements View.OnLongClickListener, View.OnTouchListener {

	private ChatActivity activity;
	private Button button;
	private VoiceRecorder recorder;
	private LinearLayout layout;
	private String savePath;
	private boolean recording;
	
	public VoiceTouchListener(ChatActivity activity, Button button, LinearLayout layout, String savePath){
		super();
		this.activity = activity;
		this.button = button;
		this.layout = layout;
		this.savePath = savePath;
		this.recording = false;
		// One recorder serves every clip of this listener.
		this.recorder = new VoiceRecorder(null);
		
	}
	
	public void onRecordStart(){
		recording = true;
		button.setBackgroundResource(R.drawable.voice_btn_pressed);
		button.setText(activity.getString(R.string.voice_recording));
		button.setTextColor(activity.getResources().getColor(R.color.white));
		layout.setVisibility(View.VISIBLE);
	}
	
	public void onRecordEnd(){
		recording = false;
		button.setBackgroundResource(R.drawable.voice_btn_ready);
		button.setText(activity.getString(R.string.voice_ready));
		button.setTextColor(activity.getResources().getColor(R.color.hint_color));
		layout.setVisibility(View.GONE);
	}
	
	@Override
	public boolean onLongClick(View v) {
		if(!recording){
			onRecordStart();
			recorder.startRecording(null, savePath, activity.getApplicationContext());
		}
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every up or cancel resets the button, even when no recording started, e.g. after a short
		// tap.
		if(event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL){
			onRecordEnd();
			// 手指移出按钮上方时取消录音; a cancelled touch is discarded too
			if(event.getY()<0 || event.getAction()==MotionEvent.ACTION_CANCEL){
				recorder.discardRecording();
			}else{
				try {
					// The length is used this way: a positive value sends the file with that
					// length, -1011 shows the no-permission message, and anything else counts as
					// too short.
					int length = recorder.stopRecoding();
					if(length > 0){
						activity.sendVoice(recorder.getVoiceFilePath(), length);
					}else if(length == -1011){
						activity.showToast(R.string.Recording_without_permission);
					}else{
						activity.showToast(R.string.The_recording_time_is_too_short);
					}
				} catch (Exception e) {
					e.printStackTrace();
					activity.showToast(R.string.Recording_failed);
				}
			}
		}
		
		// Returning false lets the button still handle the touch, which its long-click detection
		// needs.
		return false;
	}

}
