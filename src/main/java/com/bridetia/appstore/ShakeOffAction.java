package com.bridetia.appstore;

import android.content.Context;
import android.hardware.SensorManager;

/**
 * Stops shake detection when the search screen is destroyed and releases the sensor.
 */
final class ShakeOffAction implements DestroyListener {

    private SousyyActivity activity;

    ShakeOffAction(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestroyed() {
        activity.shakeDetector.active = false;
        ((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(activity.shakeDetector);
    }

}
