/*
 * Immutable pair of a lap count and a surface friction, built by TrackLevel from its map info and
 * a fresh SurfaceFriction.
 */
package unnamed;

/**
 * The race settings of a track: its laps and its surface friction.
 */
public final class Track {
    private final int laps;
    private final SurfaceFriction friction;

    public Track(int laps, SurfaceFriction friction) {
        this.laps = laps;
        this.friction = friction;
    }

    public final int getLaps() { return this.laps; }
    public final SurfaceFriction getFriction() { return this.friction; }
}
