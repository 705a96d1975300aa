/*
 * Keeps only the effect name and the triggering event, and toString renders them as name: event.
 */
package unnamed;

/**
 * The task handed to a level handler to spawn a named effect for a game event.
 */
public final class EffectSpawn {
    private final String name;
    private final TouchEvent event;

    public EffectSpawn(LevelHandler handler, String name, HighScores[] levels, TouchEvent event, ScreenSize size, Viewport viewport) {
        this.name = name;
        this.event = event;
    }

    @Override
    public final String toString() {
        return name + ": " + event;
    }
}
