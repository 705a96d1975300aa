package unnamed;

/**
 * A state a car's sprites are put in.
 */
public final class DriveState {
}
