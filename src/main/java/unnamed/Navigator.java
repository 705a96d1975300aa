/*
 * Writes "Page: " followed by the given page name to the log; the two fields hold page names that
 * callers pass in, through one shared instance.
 */
package unnamed;

/**
 * Notes in the log which page of the game the player opens (high score entry, loading).
 */
public final class Navigator {
    private static final Navigator instance = new Navigator();
    public final String scoreEntry = "High Score Entry";
    public final String loading = "Loading";

    public static Navigator getInstance() {
        return instance;
    }

    public final void open(String page) {
        Log.variable("Page: " + page);
    }
}
