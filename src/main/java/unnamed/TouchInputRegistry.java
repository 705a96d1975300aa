/*
 * Maps screen tags to touch boards in one shared Hashtable. get returns null for a tag that was
 * never registered or has since been removed, and reset empties every entry.
 */
package unnamed;

import java.util.Hashtable;

/**
 * The touch board each screen (by its tag) takes touches with; registering null removes it.
 */
public final class TouchInputRegistry {
    private static final TouchInputRegistry instance = new TouchInputRegistry();
    private final Hashtable boards = new Hashtable();

    public static TouchInputRegistry getInstance() {
        return instance;
    }

    /**
     * A null tag makes Hashtable throw NullPointerException in both branches.
     */
    public final void register(String tag, GameBoard board) {
        if (board == null) {
            boards.remove(tag);
        } else {
            boards.put(tag, board);
        }
    }

    public final GameBoard get(String tag) {
        return (GameBoard) boards.get(tag);
    }

    public final void reset() {
        boards.clear();
    }
}
