/*
 * A stateless singleton whose only method is getInstance.
 */
package unnamed;

/**
 * Marks timing diagnostics (Timer touches it where an elapsed time would be reported).
 */
public final class Diagnostics {
    private static final Diagnostics instance = new Diagnostics();

    public static Diagnostics getInstance() {
        return instance;
    }
}
