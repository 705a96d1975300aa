/*
 * Singleton holding a single Player created with the manager, so every caller gets the same player
 * and the same controls.
 */
package unnamed;

/**
 * Holds the current player.
 */
public final class PlayerManager {
    private static final PlayerManager instance = new PlayerManager();
    private final Player currentPlayer = new Player();

    public static PlayerManager getInstance() {
        return instance;
    }

    public Player getCurrentPlayer() {
        return currentPlayer;
    }
}
