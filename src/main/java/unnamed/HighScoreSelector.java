/*
 * Returns score tables in turn through a cycling cursor, skipping empty tables and the one
 * returned last time. setEntries swaps the array and resets the cursor to its length.
 */
package unnamed;

public final class HighScoreSelector {
    private HighScores[] entries;
    private final Cycler cursor;
    int lastIndex;

    public HighScoreSelector() {
        entries = EmptyScoreSource.getInstance().load(null);
        cursor = Cycler.create();
        lastIndex = -1;
    }

    public final HighScores next() {
        HighScores scores = entries[cursor.getCurrent()];
        // At most entries.length steps are taken; if every table is empty, the loop ends on
        // whichever table the cursor then points to.
        for (int retry = 0; (scores.getCount() <= 0 || lastIndex == cursor.getCurrent()) && retry < entries.length; retry++) {
            cursor.next();
            scores = entries[cursor.getCurrent()];
        }
        lastIndex = cursor.getCurrent();
        return scores;
    }

    public final void setEntries(HighScores[] values) {
        entries = values;
        cursor.init(entries.length);
    }

    public final boolean hasEntries() {
        boolean found = false;
        if (entries.length > 0) {
            for (int i = entries.length - 1; i >= 0; i--) {
                if (entries[i].getCount() > 0) {
                    found = true;
                }
            }
        }
        return found;
    }
}
