package unnamed;

/**
 * The camera modes of a race screen: DefaultCameraMode, NearestCameraMode and, in test mode,
 * FreeCameraMode.
 */
public final class CameraModes {
}
