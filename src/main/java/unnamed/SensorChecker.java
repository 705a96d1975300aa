/*
 * Singleton that asks the system SensorManager, on each call, whether a default orientation sensor
 * exists.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Tells whether the device has an orientation sensor to steer with.
 */
public final class SensorChecker {
    private static final SensorChecker instance = new SensorChecker();

    public static SensorChecker getInstance() {
        return instance;
    }

    public final boolean isAvailable() {
        SensorManager manager = (SensorManager) AppContext.getInstance().getContext().getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor service counts as no sensor, so the check returns false instead of
        // failing.
        return manager != null && manager.getDefaultSensor(Sensor.TYPE_ORIENTATION) != null;
    }
}
