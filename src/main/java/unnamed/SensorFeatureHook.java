/*
 * Constructing it calls HardwareSensors.init, once per instance.
 */
package unnamed;

/**
 * Made when the orientation sensor is there: sets up the tilt device that reads it.
 */
public final class SensorFeatureHook {
    public SensorFeatureHook() {
        HardwareSensors.init();
    }
}
