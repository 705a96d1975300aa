/*
 * Holds one ProgressScreen created with the class and hands out that same instance.
 */
package unnamed;

/**
 * Gives the shared progress of the game screens.
 */
public final class Progress {
    private static final ProgressScreen instance = new ProgressScreen();

    public static ProgressScreen getInstance() {
        return instance;
    }
}
