/*
 * Shares Boolean.TRUE and Boolean.FALSE as visited and unvisited, so stored flags are these
 * canonical instances.
 */
package unnamed;

/**
 * The two shared flag values of a tracked cell.
 */
public final class VisitFlags {
    private static final VisitFlags instance = new VisitFlags();
    public final Boolean visited = Boolean.TRUE;
    public final Boolean unvisited = Boolean.FALSE;

    public static VisitFlags getInstance() {
        return instance;
    }
}
