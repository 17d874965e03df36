/*
 * Keeps an accelerometer listener registered while the service runs and feeds its readings to
 * ShakeSensorListener. The static instance is set in onStartCommand and cleared in onDestroy, and
 * the static start, stop and isRunning calls all go through it. Each start and each destroy also
 * asks an open SettingsActivity to refresh its shake text, so that screen follows the running
 * state.
 */
package com.talsatia.safety.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.widget.Toast;

import com.talsatia.safety.R;
import com.talsatia.safety.activity.SettingsActivity;
import com.talsatia.safety.listener.ShakeSensorListener;

public class LastDefenseService extends Service {
    private static LastDefenseService instance = null;

    private ShakeSensorListener listener;
    private SensorManager sensorManager;
    private Sensor sensor;

    /**
     * instance is set only once onStartCommand runs, so every call made before then sends another
     * start intent.
     */
    public static void start(Context context) {
        if (instance == null) {
            context.startService(new Intent(context, LastDefenseService.class));
        }
    }

    public static boolean isRunning() {
        return instance != null;
    }

    public static void stop() {
        if (instance != null) {
            instance.stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (listener != null && sensorManager != null) {
            sensorManager.unregisterListener(listener);
            listener = null;
            sensor = null;
            sensorManager = null;
        }
        // This is cleared even when no listener was registered, so isRunning returns false after
        // every destroy.
        instance = null;
        if (SettingsActivity.instance != null)
        {
            SettingsActivity.instance.refreshShakeText();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        instance = this;
        // A second start replaces the listener, so the first one stops listening.
        if (listener != null) {
            sensorManager.unregisterListener(listener);
        }
        listener = new ShakeSensorListener(this);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
        else
        {
            // The service stays started and instance stays set, so isRunning reports true even
            // though nothing is listening.
            Toast.makeText(this, R.string.no_accelerometer_sensor, Toast.LENGTH_SHORT).show();
        }
        if (SettingsActivity.instance != null)
        {
            SettingsActivity.instance.refreshShakeText();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
