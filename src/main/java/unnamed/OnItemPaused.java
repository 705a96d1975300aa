/*
 * A Runnable that turns the held game screen's pause state on when it runs.
 */
package unnamed;

/**
 * Replay task of a game screen pausing: it puts the pause state on.
 */
public final class OnItemPaused implements Runnable {
    private final GameScreen screen;

    public OnItemPaused(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.setPauseState(true);
    }
}
