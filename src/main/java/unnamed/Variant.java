/*
 * Holds one shared, stateless instance reached through get().
 */
package unnamed;

/**
 * The build variant of the game.
 */
public final class Variant {
    private static final Variant instance = new Variant();

    public static Variant get() {
        return instance;
    }
}
