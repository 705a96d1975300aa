/*
 * Ties a game screen's pause to a UI binding: clearing the binding switches the screen's pause
 * state off.
 */
package unnamed;

/**
 * The game screen's state while paused; clearing it drops the pause overlay.
 */
public final class PauseState extends UiBinding {
    private final GameScreen screen;

    public PauseState(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clear() {
        screen.setPauseState(false);
    }
}
