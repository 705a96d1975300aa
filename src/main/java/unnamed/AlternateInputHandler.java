/*
 * Remembers only the last key passed on, starting at -1, so a key passes again only after a
 * different one. The device id is not compared.
 */
package unnamed;

/**
 * Passes a key on to the screen's game key events unless it repeats the key passed just before.
 */
public final class AlternateInputHandler implements InputHandler {
    private final GameScreen screen;
    private int lastKeyCode = -1;

    public AlternateInputHandler(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void handleInput(int keyCode, int deviceId) {
        if (keyCode != lastKeyCode) {
            lastKeyCode = keyCode;
            screen.handleKeyEvent(keyCode, deviceId);
        }
    }
}
