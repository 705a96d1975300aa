/*
 * Its one method, addScreenListeners, lets the object register its own listeners.
 */
package unnamed;

/**
 * An object that registers its own listeners (display changes, keys).
 */
public interface ScreenListenerOwner {
    void addScreenListeners();
}
