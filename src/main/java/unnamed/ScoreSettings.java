/*
 * Singleton exposing a fixed multiplier of 1, so with this value points equal the frames an effect
 * had left.
 */
package unnamed;

/**
 * Scoring of hits: points = multiplier times the frames an effect had left.
 */
public final class ScoreSettings {
    private static final ScoreSettings instance = new ScoreSettings();
    private final int multiplier = 1;

    public static ScoreSettings getInstance() {
        return instance;
    }

    public int getMultiplier() {
        return multiplier;
    }
}
