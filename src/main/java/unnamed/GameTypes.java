/*
 * Holds the single shared career and practice types, so code can compare a game's type to them
 * with ==.
 */
package unnamed;

/**
 * The game types: a career race against opponents, or the player's own race.
 */
public final class GameTypes {
    private static final GameTypes instance = new GameTypes();
    public final GameType careerMode = new GameType("Career");
    public final GameType practiceMode = new GameType("Practice");

    public static GameTypes getInstance() {
        return instance;
    }
}
