/*
 * Asks GameFeatureManager for the touch feature on every call, so the answer follows changes
 * without any caching.
 */
package unnamed;

/**
 * Tells whether touch input (the touch boards) is on.
 */
public final class GameBoardState {
    private static final GameBoardState instance = new GameBoardState();

    public static GameBoardState getInstance() {
        return instance;
    }

    public final boolean isActive() {
        return GameFeatureManager.getInstance().isStarted(TouchUiFeatures.getInstance().touchEnabled);
    }
}
