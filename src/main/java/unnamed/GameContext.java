/*
 * Holds the level state, play-area size and viewport a screen is given, fixed at construction.
 * release does nothing here and is a hook for subclasses.
 */
package unnamed;

/**
 * What a game screen plays: its level state and level, the size of the play area and the
 * viewport looking at it. Race sessions extend it.
 */
public class GameContext {
    private final LevelInfo levelInfo;
    private final ScreenSize size;
    private final Viewport viewport;

    public GameContext(LevelInfo levelInfo, ScreenSize size, Viewport viewport) {
        this.levelInfo = levelInfo;
        this.size = size;
        this.viewport = viewport;
    }

    public final LevelInfo getLevelInfo() {
        return levelInfo;
    }

    public final ScreenSize getSize() {
        return size;
    }

    public final Viewport getViewport() {
        return viewport;
    }

    public void release() {
    }
}
