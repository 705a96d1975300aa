/*
 * create returns an untyped Object, so callers cast it to the controller they expect.
 */
package unnamed;

/**
 * Makes the controller (steering sprite) of a new car.
 */
public interface ControllerFactory {
    Object create();
}
