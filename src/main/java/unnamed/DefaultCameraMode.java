/*
 * A shared CameraMode with nothing overridden, reached through getInstance.
 */
package unnamed;

/**
 * The camera that follows the car and draws nothing more.
 */
public final class DefaultCameraMode extends CameraMode {
    private static final DefaultCameraMode instance = new DefaultCameraMode();

    public static DefaultCameraMode getInstance() {
        return instance;
    }
}
