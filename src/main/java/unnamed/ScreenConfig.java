/*
 * Immutable pair of game type and level number, set once in the constructor; ScoreScreens builds
 * one when a saved game is loaded.
 */
package unnamed;

/**
 * What the next game screen is built for: the game type (level state) and the level to play.
 */
public final class ScreenConfig {
    private final GameType type;
    private final int level;

    public ScreenConfig(GameType type, int level) {
        this.type = type;
        this.level = level;
    }

    public GameType getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }
}
