/*
 * Sizes the array one past the largest sensor id, so a largest id of 3 gives four entries indexed
 * by id; each call makes a new array.
 */
package unnamed;

import android.hardware.SensorManager;

/**
 * Default tables for the sensor hub: every sensor id starts at high accuracy.
 */
public final class SensorTables {
    public static int[] defaultAccuracies() {
        int[] accuracies = new int[SensorDevice.getMaxSensorId() + 1];
        java.util.Arrays.fill(accuracies, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        return accuracies;
    }
}
