package unnamed;

import android.hardware.SensorManager;

/**
 * The tilt device: reads the orientation sensor and turns the steering axis into an analog
 * reading. Yaw, Pitch or Roll picks the axis (Pitch when none is started); "Yaw -Right +Left"
 * turns the sign over. Readings within DEAD_ZONE degrees of level steer straight.
 */
public final class HardwareSensors {
    /** Axis orders for the orientation config setting (row = setting value). */
    public static final int[][] AXES = {{0, 1, 2}, {0, 2, 1}, {1, 0, 2}, {1, 2, 0}, {2, 0, 1}, {2, 1, 0}};
    public static final int DEAD_ZONE = 5;
    private static SensorDevice device;

    public static void init() {
        if (device == null) {
            device = new OrientationSensor(SensorManager.SENSOR_ORIENTATION, AXES) {
                @Override
                protected void onSensorValue(SensorVector value) {
                    OrientationFeatures o = OrientationFeatures.getInstance();
                    GameFeatureManager m = GameFeatureManager.getInstance();
                    int axis = axisY;
                    if (m.isStarted(o.yaw) || m.isStarted(o.yawRightLeft) || m.isStarted(o.yawLeftRight)) {
                        axis = axisX;
                    } else if (m.isStarted(o.roll)) {
                        axis = axisZ;
                    }
                    int x = value.get(axis);
                    if (m.isStarted(o.yawRightLeft)) {
                        x = -x;
                    }
                    if (Math.abs(x) < (DEAD_ZONE << SensorScale.getInstance().shift)) {
                        x = 0;
                    }
                    MotionInputHandler.getInstance().setTilt(new AnalogEvent(x, 0, 0, 0));
                }
            };
        }
    }

    public static SensorDevice getDevice() {
        return device;
    }
}
