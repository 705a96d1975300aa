/*
 * Each method acts on one sign only and takes at most one step per call; a reading of 0 steers
 * neither way.
 */
package unnamed;

/**
 * Turns analog steering into steps: right for positive readings, left for negative ones (the
 * analog input has its own dead zone).
 */
public final class SteeringHelper {
    public void steerRight(RaceTrackScreen vehicle, int amount) {
        if (amount > 0) {
            vehicle.stepRight();
        }
    }

    public void steerLeft(RaceTrackScreen vehicle, int amount) {
        if (amount < 0) {
            vehicle.stepLeft();
        }
    }
}
