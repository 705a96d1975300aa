/*
 * Keeps a 1-based track number over a 0-based Cycler of count entries. The constructor subtracts
 * one and getLevel adds it back, so track 1 maps to entry 0.
 */
package unnamed;

/**
 * The track whose scores the score screen shows; Left and Right step through the tracks.
 */
public final class DataSource implements Leaderboard {
    private final Cycler tracks;

    public DataSource(int track, int count) {
        tracks = Cycler.ofLimit(count);
        tracks.setCurrent(track - 1);
    }

    public final void nextTrack() {
        tracks.next();
    }

    public final void previousTrack() {
        tracks.previous();
    }

    @Override
    public final int getLevel() {
        return tracks.getCurrent() + 1;
    }
}
