package unnamed;

/**
 * A track's drag on its road and off it, in 1/1024 of the speed per frame. On the road it is the
 * most that still lets a car pushed at full throttle (87 a frame) reach its top speed (2280).
 */
public final class SurfaceFriction {
    private final int trackFriction = 26;
    private final int offRoadFriction = 120;

    public int getTrackFriction() {
        return trackFriction;
    }

    public int getOffRoadFriction() {
        return offRoadFriction;
    }
}
