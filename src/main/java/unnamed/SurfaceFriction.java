package unnamed;

/**
 * A track's drag on its road and off it, in 1/1024 of the speed per frame.
 */
public final class SurfaceFriction {
    private final int trackFriction = 20;
    private final int offRoadFriction = 120;

    public int getTrackFriction() {
        return trackFriction;
    }

    public int getOffRoadFriction() {
        return offRoadFriction;
    }
}
