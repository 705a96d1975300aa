/*
 * Holds one EventQueue over an empty list, made at class load and shared by all callers so they
 * can compare against that one instance.
 */
package unnamed;

/**
 * The shared menu input of a screen without an on-screen menu; screens compare against it.
 */
public final class MenuInputs {
    private static final EventQueue none = new EventQueue(new ImmutableList(), null);

    public static EventQueue none() {
        return none;
    }
}
