/*
 * Per-frame step of the game-over screen, run through clear. A freshly submitted high score
 * reloads the tables through DataLoader and switches to the high score state at once. Otherwise
 * the screen switches only after the timer has passed SHOW_TIME.
 */
package unnamed;

/**
 * Runs each frame after the game is over: the end result stays for a few seconds, then the high
 * score tables are shown in turn, each for the same time. A name just entered in the tables has
 * them loaded again and shown at once.
 */
public final class LevelState extends UiBinding {
    private static final int SHOW_TIME = 5000;
    private final GameScreen screen;

    public LevelState(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clear() {
        if (screen.isHighScoreSubmitted()) {
            // Clearing the flag first keeps the next frame from loading the tables again.
            screen.setHighScoreSubmitted(false);
            DataLoader.getInstance().load(new DataLoadTask(screen));
            screen.setGameState(GameScreen.highScoreState);
        } else if (screen.getTimer().isElapsedOver(SHOW_TIME)) {
            screen.setGameState(GameScreen.highScoreState);
        }
    }
}
