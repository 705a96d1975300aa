/*
 * Keeps the latest tilt reading and the latest stick reading, and merges them when the race polls.
 * start registers the single instance once as a feature listener, then applies the orientation
 * feature, either starting the sensor hub or resetting it and dropping the tilt. The setters and
 * getEvent are synchronized, so a poll sees each reading whole.
 */
package unnamed;

/**
 * Holds the latest analog input, from the tilt sensors or a gamepad stick, until the race polls it.
 * Tilt runs while the Orientation Sensors feature is started.
 */
public final class MotionInputHandler implements FeatureChangedHandler {
    private static final MotionInputHandler instance = new MotionInputHandler();
    private AnalogEvent tilt;
    private AnalogEvent stick;
    /**
     * Guards registration, so repeated start calls add the listener only once.
     */
    private boolean started;

    public static MotionInputHandler getInstance() {
        return instance;
    }

    public static void start() {
        if (!instance.started) {
            instance.started = true;
            // Built first, so its default features do not reach this listener half made.
            GameFeatureManager.getInstance();
            FeatureChangedDispatcher.getInstance().addListener(instance);
        }
        // Runs on every start call, so each call re-reads the orientation feature's state.
        instance.applyOrientation();
    }

    private void applyOrientation() {
        SensorHub hub = SensorHub.getInstance();
        if (GameFeatureManager.getInstance().isStarted(OrientationFeatures.getInstance().orientationSensors)) {
            hub.start();
        } else {
            hub.resetSensors();
            setTilt(null);
        }
    }

    public synchronized void setTilt(AnalogEvent event) {
        tilt = event;
    }

    /** A gamepad stick reading; all axes at 0 gives control back to the tilt. */
    public synchronized void setStick(int x, int y, int z, int button) {
        stick = (x == 0 && y == 0 && z == 0 && button == 0) ? null : new AnalogEvent(x, y, z, button);
    }

    /** A gamepad stick reading (axes -1..1): a full stick is 3 steps, as a full tilt. */
    public void onJoystick(float x, float y, float z, boolean button) {
        // Rounding after scaling: 0.5 becomes 2, since 1.5 rounds up, while 0.1 becomes 0 and -1
        // becomes -3.
        setStick(Math.round(x * 3), Math.round(y * 3), Math.round(z * 3), button ? 1 : 0);
    }

    /** The stick, whose x is the tilt's while the stick only speeds up or brakes (y). */
    public synchronized AnalogEvent getEvent() {
        // No merge happens when either reading is missing or the stick steers; then the stick wins
        // over the tilt, and with both missing the result is null.
        if (stick == null || tilt == null || stick.getAnalogValue().getX() != 0) {
            return stick != null ? stick : tilt;
        }
        // For example, tilt x 2 with stick y -3 gives x 2 and y -3, plus the stick's z and button.
        return new AnalogEvent(tilt.getAnalogValue().getX(), stick.getAnalogValue().getY(), stick.getZ(), stick.getButton());
    }

    /** Hands the latest reading, if any, to an analog handler. */
    public void poll(AnalogBase handler) {
        AnalogEvent event = getEvent();
        if (event != null) {
            handler.process(event);
        }
    }

    @Override
    public void onFeatureChanged(FeatureChangedEvent event) {
        // Only changes to an orientation feature matter; every other feature change is ignored.
        if (event.getSource() instanceof OrientationFeature) {
            applyOrientation();
        }
    }

    @Override
    public void onUnsupportedEvent(Event event) {
    }
}
