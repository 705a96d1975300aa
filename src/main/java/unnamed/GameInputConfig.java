/*
 * Stores no configuration itself; each getCurrent call asks PlayerManager again, so a change of
 * player takes effect at once.
 */
package unnamed;

/**
 * The input configuration in use: the current player's.
 */
public final class GameInputConfig {
    private static final GameInputConfig instance = new GameInputConfig();

    public static GameInputConfig getInstance() {
        return instance;
    }

    public Player getCurrent() {
        return PlayerManager.getInstance().getCurrentPlayer();
    }
}
