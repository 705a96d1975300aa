/*
 * Builds a table from the hub's sensor names to SensorManager sensor bits, then ORs together the
 * bits of the names it is given; init must run before toMask, or every mask comes out 0.
 */
package unnamed;

import android.hardware.SensorManager;

import java.util.Hashtable;

/**
 * Turns sensor names, as the sensor hub lists them, into the SensorManager bit mask.
 */
public final class SensorMasks {
    private static final Hashtable bits = new Hashtable();

    public static void init() {
        SensorHub hub = SensorHub.getInstance();
        bits.put(hub.accelerometerName, SensorManager.SENSOR_ACCELEROMETER);
        bits.put(hub.compassName, SensorManager.SENSOR_MAGNETIC_FIELD);
        bits.put(hub.orientationName, SensorManager.SENSOR_ORIENTATION);
        bits.put(hub.thermometerName, SensorManager.SENSOR_TEMPERATURE);
    }

    /**
     * Unknown names add nothing, and a repeated name sets the same bit once, so an empty array
     * gives 0.
     */
    public static int toMask(String[] names) {
        int mask = 0;
        for (int i = 0; i < names.length; i++) {
            Integer bit = (Integer) bits.get(names[i]);
            if (bit != null) {
                mask |= bit.intValue();
            }
        }
        return mask;
    }
}
