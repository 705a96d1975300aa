/*
 * Camera mode that adds nothing to the CameraMode it extends.
 */
package unnamed;

public final class FreeCameraMode extends CameraMode {
}
