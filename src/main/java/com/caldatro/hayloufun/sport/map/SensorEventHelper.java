/*
 * Wraps the orientation sensor. start() registers for updates at UI rate and stop() unregisters.
 * Each orientation event passes its first value, the azimuth in degrees, to the listener. A
 * start() should be paired with a stop(), because the sensor manager keeps a reference to this
 * helper while it is registered.
 */
package com.caldatro.hayloufun.sport.map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reads the phone's heading from the orientation sensor and hands it to a listener, so the map can
 * turn the location marker the way the user faces.
 */
public class SensorEventHelper implements SensorEventListener {

    public interface OnSensorChangeListener {
        void onSensorChanged(float angle);
    }

    private final SensorManager sensorManager;
    private final Sensor sensor;
    private OnSensorChangeListener listener;

    public SensorEventHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Either value is null on a device without the service or without the sensor. start()
        // checks the sensor and stop() checks the manager, so both are then no-ops.
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    public void start() {
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void setOnSensorChangeListener(OnSensorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The listener is read on each event, so it can be set or cleared while the helper is
        // registered.
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION && listener != null) {
            listener.onSensorChanged(event.values[0]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
