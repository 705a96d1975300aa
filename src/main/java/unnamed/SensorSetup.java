/*
 * Has no instances; init only starts the motion input handler.
 */
package unnamed;

/**
 * Start-up of motion input: tilt sensors (while their feature is on) and gamepad sticks.
 */
public final class SensorSetup {
    private SensorSetup() {
    }

    public static void init() {
        MotionInputHandler.start();
    }
}
