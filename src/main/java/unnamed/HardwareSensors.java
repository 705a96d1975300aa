/*
 * Creates one orientation sensor device. Its callback picks an axis from the started orientation
 * features, scales the reading to degrees and reports a signed tilt of 0 to 3 steps to
 * MotionInputHandler.
 */
package unnamed;

import android.hardware.SensorManager;

/**
 * The tilt device: reads the orientation sensor and turns the steering axis into an analog
 * reading of 0 to 3 steps (a key press is 1): within DEAD_ZONE degrees of level 0, then one step
 * more each 10 degrees. Yaw, Pitch or Roll picks the axis (Pitch when none is started);
 * "Yaw -Right +Left" turns the sign over.
 */
public final class HardwareSensors {
    /** Axis orders for the orientation config setting (row = setting value). */
    public static final int[][] AXES = {{0, 1, 2}, {0, 2, 1}, {1, 0, 2}, {1, 2, 0}, {2, 0, 1}, {2, 1, 0}};
    public static final int DEAD_ZONE = 5;
    private static SensorDevice device;

    public static void init() {
        // Calling init again keeps the existing device, so the callback is set up only once.
        if (device == null) {
            device = new OrientationSensor(SensorManager.SENSOR_ORIENTATION, AXES) {
                @Override
                protected void onSensorValue(SensorVector value) {
                    OrientationFeatures orientation = OrientationFeatures.getInstance();
                    GameFeatureManager manager = GameFeatureManager.getInstance();
                    int axis = axisY;
                    // Any yaw feature wins over roll; with neither started, the default Y axis is
                    // used.
                    if (manager.isStarted(orientation.yaw) || manager.isStarted(orientation.yawRightLeft) || manager.isStarted(orientation.yawLeftRight)) {
                        axis = axisX;
                    } else if (manager.isStarted(orientation.roll)) {
                        axis = axisZ;
                    }
                    int x = value.get(axis);
                    if (manager.isStarted(orientation.yawRightLeft)) {
                        x = -x;
                    }
                    // The SensorScale shift scales the raw reading down to degrees; the sign stays
                    // in x for the event below.
                    int degrees = Math.abs(x) >> SensorScale.getInstance().shift;
                    // Worked values: 4 degrees gives 0 steps, 5 gives 1, 15 gives 2, and 25 or
                    // more gives 3.
                    int steps = Math.min(3, (degrees + DEAD_ZONE) / 10);
                    MotionInputHandler.getInstance().setTilt(new AnalogEvent(x < 0 ? -steps : steps, 0, 0, 0));
                }
            };
        }
    }

    public static SensorDevice getDevice() {
        return device;
    }
}
