/*
 * Keeps a reference to one car and names it in toString; it holds no other state.
 */
package unnamed;

/**
 * Follows one car's race.
 */
public final class RaceListener {
    private final RaceTrackScreen car;

    public RaceListener(RaceTrackScreen car) {
        this.car = car;
    }

    @Override
    public String toString() {
        return "RaceListener of " + car.getName();
    }
}
