/*
 * Handles a device key code from a given device for a game screen.
 */
package unnamed;

/**
 * Takes a device key for a game screen.
 */
public interface InputHandler {
    void handleInput(int keyCode, int deviceId);
}
