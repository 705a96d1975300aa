package unnamed;

/**
 * A state a car's sprites are put in.
 */
public final class DriveState {
    private final String name;

    public DriveState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
