/*
 * Singleton holding three named GameFeature objects, created once so that all callers test the
 * same instances.
 */
package unnamed;

/**
 * How a game screen runs: recording a replay, ending on lost focus, and the loop mode.
 */
public final class GameFeatures {
    private static final GameFeatures instance = new GameFeatures();
    public final GameFeature replay = new GameFeature("Replay");
    public final GameFeature pauseOnFocus = new GameFeature("Pause On Focus Loss");
    public final GameFeature loopMode = new GameFeature("Loop Mode");

    public static GameFeatures getInstance() {
        return instance;
    }
}
