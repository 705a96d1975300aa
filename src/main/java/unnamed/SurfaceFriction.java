/*
 * Plain fixed values with getters; 140 of 1024 is about 13.7 percent, so a car at 2000 loses about
 * 273 a frame on the road, while 510 of 1024 is about half off it.
 */
package unnamed;

/**
 * A track's drag on its road and off it, in 1/1024 of the speed per frame. On the road, with the
 * rolling drag, it is about the most that still lets the player's car at full throttle (365 a
 * frame) reach its top speeds (2280 across the screen and 2080 up it at Normal difficulty, 2500 up
 * it in practice); it turns a car's velocity onto its heading within a few frames, so a car at 2000
 * (8 px a frame) slides about 50 px, under a 64 px cell. Off the road it holds a car to about 700.
 */
public final class SurfaceFriction {
    private final int trackFriction = 140;
    private final int offRoadFriction = 510;

    public int getTrackFriction() {
        return trackFriction;
    }

    public int getOffRoadFriction() {
        return offRoadFriction;
    }
}
