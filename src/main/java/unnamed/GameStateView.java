/*
 * Puts a running game screen into the playing state when it has no state yet.
 */
package unnamed;

/**
 * Keeps the game state of a running game screen: with no state yet it enters the playing state.
 */
public final class GameStateView extends UiBinding {
    private final GameScreen screen;

    public GameStateView(GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clear() {
        // Only a running, unfinished screen with a null or empty state is changed; any other state
        // is left untouched.
        if (screen.isRunning() && !screen.isGameOver()
                && (screen.getGameState() == null || screen.getGameState() == GameState.noGameState)) {
            screen.setGameState(GameState.playingGameState);
        }
    }
}
