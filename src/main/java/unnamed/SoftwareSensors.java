/*
 * init does nothing, and getDevice hands back the shared sensor singleton.
 */
package unnamed;

/**
 * Sensors computed in software. None is needed, so this gives the plain sensor device.
 */
public final class SoftwareSensors {
    public static void init() {
    }

    public static SensorDevice getDevice() {
        return SensorSingleton.getInstance();
    }
}
