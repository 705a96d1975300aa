/*
 * Base class whose paint draws nothing; subclasses override it to add overlays.
 */
package unnamed;

/**
 * What a race screen draws over the scene for its camera; by default nothing.
 */
public class CameraMode {
    public void paint(Graphics graphics) {
    }
}
