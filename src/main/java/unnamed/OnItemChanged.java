/*
 * A Runnable that turns the held game screen's pause state off when it runs.
 */
package unnamed;

/**
 * Replay task of a game screen running on: it takes the pause state off.
 */
public final class OnItemChanged implements Runnable {
    private final GameScreen screen;

    public OnItemChanged(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.setPauseState(false);
    }
}
