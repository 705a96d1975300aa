/*
 * One shared instance with no members; getInstance always returns that same object.
 */
package unnamed;

/**
 * Shared strings of the input code.
 */
public final class StringResources {
    private static final StringResources instance = new StringResources();

    public static StringResources getInstance() {
        return instance;
    }
}
