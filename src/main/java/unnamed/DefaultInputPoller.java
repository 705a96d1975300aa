/*
 * Keeps no state, and every poll delegates to the shared MotionInputHandler with the given
 * handler.
 */
package unnamed;

/**
 * Hands the latest analog reading (tilt or stick) to a car's analog handler each frame.
 */
public final class DefaultInputPoller {
    public void poll(AnalogBase handler) {
        MotionInputHandler.getInstance().poll(handler);
    }
}
