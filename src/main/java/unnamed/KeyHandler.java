/*
 * Contract for routing device keycodes to a game screen's key handling. Most calls also carry the
 * device id, and implementations decide how each call forwards.
 */
package unnamed;

/**
 * Takes the device's keys (Android keycodes) for a game screen: forwardKey on a press,
 * forwardKeyIfEnabled on a repeat, handleKeyEvent turns a key into the game key event.
 */
public interface KeyHandler {
    void forwardKey(int keyCode);

    void forwardKeyIfEnabled(int keyCode, int deviceId);

    void forwardInputEvent(int keyCode, int deviceId);

    void handleKeyEvent(int keyCode, int deviceId);
}
