/*
 * Forwards each key code and device id unchanged to the GameScreen given at construction, with no
 * filtering or mapping.
 */
package unnamed;

/**
 * Passes every key on to the screen's game key events.
 */
public final class DefaultInputHandler implements InputHandler {
    private final GameScreen screen;

    public DefaultInputHandler(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void handleInput(int keyCode, int deviceId) {
        screen.handleKeyEvent(keyCode, deviceId);
    }
}
