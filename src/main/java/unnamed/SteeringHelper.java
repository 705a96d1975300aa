package unnamed;

/**
 * Turns analog steering into steps: right for positive readings, left for negative ones, past a
 * dead zone.
 */
public final class SteeringHelper {
    private final int deadZone = SensorScale.getInstance().scale >> 2;

    public void steer(RaceTrackScreen vehicle, int amount) {
        if (amount > deadZone) {
            vehicle.stepRight();
        }
    }

    public void shiftGear(RaceTrackScreen vehicle, int amount) {
        if (amount < -deadZone) {
            vehicle.stepLeft();
        }
    }
}
