/*
 * Immutable pairing of a game key with the label shown for it in the mapping view.
 */
package unnamed;

/**
 * One row of the key mapping view: a game key and its label.
 */
public final class KeyMapping {
    private final GameKey gameKey;
    private final String label;

    public KeyMapping(GameKey gameKey, String label) {
        this.gameKey = gameKey;
        this.label = label;
    }

    public GameKey getGameKey() {
        return gameKey;
    }

    public String getLabel() {
        return label;
    }
}
