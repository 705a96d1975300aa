package unnamed;

/**
 * A track's drag on its road and off it, in 1/1024 of the speed per frame. On the road, with the
 * rolling drag, it is about the most that still lets a car at full throttle (87 a frame) reach the
 * player's top speed at Normal difficulty (2280).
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
