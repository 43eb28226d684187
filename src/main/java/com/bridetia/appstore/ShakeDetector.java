/*
 * Detects shakes from the accelerometer: each reading joins a per-axis history of the last ten
 * values, and a shake is reported when any axis's latest value differs from its history's average
 * by more than 8. Readings count only while active is true, although the sensor listener stays
 * registered from construction.
 */
package com.bridetia.appstore;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public final class ShakeDetector extends BaseView implements SensorEventListener {

    public ShakeListener listener;
    /**
     * Defaults to false, so nothing is detected until it is set.
     */
    public boolean active;

    private final Queue xHistory = new LinkedList();
    private final Queue yHistory = new LinkedList();
    private final Queue zHistory = new LinkedList();
    /**
     * Null on devices without an accelerometer; then no listener is registered and no readings
     * arrive.
     */
    private final Sensor accelerometer;
    private float lastX;
    private float lastY;
    private float lastZ;

    public ShakeDetector(Activity activity) {
        super(activity);
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public final boolean hasSensor() {
        return accelerometer != null;
    }

    /**
     * Keeps at most ten samples by dropping the oldest first.
     */
    private static void addSample(Queue queue, float force) {
        if (queue.size() >= 10) {
            queue.remove();
        }
        queue.add(force);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && active) {
            lastX = event.values[0];
            lastY = event.values[1];
            lastZ = event.values[2];
            addSample(xHistory, lastX);
            addSample(yHistory, lastY);
            addSample(zHistory, lastZ);

            // The first axis over the threshold stops the check, so one reading reports at most
            // one shake; each later reading still over it reports again.
            if (exceedsThreshold(xHistory, lastX) || exceedsThreshold(yHistory, lastY) || exceedsThreshold(zHistory, lastZ)) {
                if (listener != null) {
                    listener.onShake();
                }
            }
        }
    }

    /**
     * The history already holds last, so the queue is never empty here. Example with values in
     * m/s²: nine readings of 0 then 10 give an average of 1 and a gap of 9, which is a shake.
     */
    private static boolean exceedsThreshold(Queue queue, float last) {
        float avg = 0.0F;
        for (Iterator iterator = queue.iterator(); iterator.hasNext(); ) {
            float f = ((Float) iterator.next()).floatValue();
            avg += f;
        }
        avg /= queue.size();

        return Math.abs(avg - last) > 8.0D;
    }
}
