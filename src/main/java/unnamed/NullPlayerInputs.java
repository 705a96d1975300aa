/*
 * Holds one PlayerInput over an empty list with index -1, made at class load and shared by all
 * callers.
 */
package unnamed;

/**
 * The shared input that stands where there is none, so callers need no null checks.
 */
public final class NullPlayerInputs {
    private static final PlayerInput instance = new PlayerInput(new ImmutableList(), -1);

    public static PlayerInput getInstance() {
        return instance;
    }
}
