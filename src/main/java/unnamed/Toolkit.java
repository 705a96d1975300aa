/*
 * Keeps one shared, stateless instance reached through getInstance.
 */
package unnamed;

/**
 * Text input toolkit of the device (nothing to set up here).
 */
public final class Toolkit {
    private static final Toolkit instance = new Toolkit();

    public static Toolkit getInstance() {
        return instance;
    }
}
