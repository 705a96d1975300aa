/*
 * Base race context whose viewport starts at 0, 0 and covers the whole given size. Subclasses
 * define how the counters reset, and restorePath simply delegates to that. getLevel reads back the
 * tile layer set earlier.
 */
package unnamed;

/**
 * The GameContext of a race: its level state, play area and viewport, and the race state (the
 * TrackLevel) the cars read as GameSession and TileLayerHolder.
 */
public abstract class ProgressBase extends GameContext implements GameSession, TileLayerHolder {
    protected ProgressBase(LevelInfo levelInfo, ScreenSize size, RaceHost host) {
        super(levelInfo, size, new Viewport(0, 0, size.getWidth(), size.getHeight()));
    }

    public abstract void resetCounters();

    /**
     * Going back to the start path restarts the counters.
     */
    public void restorePath() {
        this.resetCounters();
    }

    @Override
    public final TrackLevel getLevel() {
        // The tile layer must be a TrackLevel (or null) for this cast to succeed.
        return (TrackLevel) this.getTileLayer();
    }
}
