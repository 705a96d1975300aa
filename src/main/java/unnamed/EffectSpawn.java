package unnamed;

/**
 * The task handed to a level handler to spawn a named effect for a game event, with the score
 * tables and the area and viewport it is drawn in.
 */
public final class EffectSpawn {
    private final LevelHandler handler;
    private final String name;
    private final HighScores[] levels;
    private final TouchEvent event;
    private final ScreenSize size;
    private final Viewport viewport;

    public EffectSpawn(LevelHandler handler, String name, HighScores[] levels, TouchEvent event, ScreenSize size, Viewport viewport) {
        this.handler = handler;
        this.name = name;
        this.levels = levels;
        this.event = event;
        this.size = size;
        this.viewport = viewport;
    }

    @Override
    public final String toString() {
        return name + ": " + event;
    }
}
