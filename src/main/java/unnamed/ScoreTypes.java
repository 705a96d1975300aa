/*
 * Singleton holding three score categories created once, so groups can compare them by reference;
 * they differ only in their labels.
 */
package unnamed;

public final class ScoreTypes {
    private static final ScoreTypes INSTANCE = new ScoreTypes();
    public final ScoreCategory scores;
    public final ScoreCategory personal;
    public final ScoreCategory world;

    {
        scores = new ScoreCategory("Scores", 1, 1);
        personal = new ScoreCategory("Personal", 1, 1);
        world = new ScoreCategory("World", 1, 1);
    }

    public static ScoreTypes getInstance() {
        return INSTANCE;
    }
}
