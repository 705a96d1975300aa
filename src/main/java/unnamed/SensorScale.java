/*
 * Holds one shared fixed-point scale of 8 bits, so scale is 256 and position 3 becomes offset 768.
 */
package unnamed;

/**
 * Fixed-point scale of positions (car offsets are position * scale) and of sensor readings.
 */
public final class SensorScale {
    private static final SensorScale instance = new SensorScale();
    public final int shift = 8;
    public final int scale = 1 << shift;

    public static SensorScale getInstance() {
        return instance;
    }
}
