/*
 * Detects a shake from accelerometer readings. After a quiet period it keeps the screen awake and
 * broadcasts an intent that starts a confirmation step.
 */
package com.talsatia.safety.listener;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.talsatia.commonlib.http.DeviceUtils;
import com.talsatia.safety.common.SafetySettings;

/**
 * 摇一摇事件监听
 */
public class ShakeSensorListener implements SensorEventListener {
	// 速度阈值，当摇晃速度达到这值后产生作用
	private static final int SPEED_SHRESHOLD = 18;
	// 两次检测的时间间隔
	private static final int UPDATE_INTERVAL_TIME = 6000;
	/**
	 * Time in milliseconds of the last strong reading, 0 before any. Every strong reading updates
	 * it, whether or not a broadcast was sent.
	 */
	private long lastShakeTime;
	private Context context;
	
	public ShakeSensorListener(Context context){
		super();
		this.lastShakeTime = 0;
		this.context = context;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		int sensorType = event.sensor.getType();
		// values[0]:X轴，values[1]：Y轴，values[2]：Z轴
		float[] values = event.values;

		if (sensorType == Sensor.TYPE_ACCELEROMETER) {
			// One axis above 18 is enough. At rest, gravity gives about 9.8 on one axis, so only a
			// hard movement passes.
			if ((Math.abs(values[0]) > SPEED_SHRESHOLD
					|| Math.abs(values[1]) > SPEED_SHRESHOLD || Math
					.abs(values[2]) > SPEED_SHRESHOLD)) {
				// lastShakeTime is refreshed on every strong reading, so a broadcast needs more
				// than 6000 ms since the previous strong reading. With strong readings at t,
				// t+4000 and t+9000, only t fires; the next broadcast comes at t+16000 or later.
				if (System.currentTimeMillis() - lastShakeTime > UPDATE_INTERVAL_TIME) {
					SafetySettings settings = SafetySettings.getInstance();
					// Bright for the confirm countdown; signed out, the screen only wakes for the prompt.
					DeviceUtils.acquireWakeLock(settings == null ? 0 : settings.getConfirmCountDown() * 1000L);
					// The confirmation itself happens in whatever receiver handles this action.
					Intent intent = new Intent("com.hookbrother.safety.START_CONFIRM");
					context.sendBroadcast(intent);
				}
				lastShakeTime = System.currentTimeMillis();
			}
		}
	}

}
