/*
 * A single shared instance with no state and no methods beyond getInstance.
 */
package unnamed;

/**
 * Formats key names for display.
 */
public final class KeyNameFormatter {
    private static final KeyNameFormatter instance = new KeyNameFormatter();

    public static KeyNameFormatter getInstance() {
        return instance;
    }
}
