/*
 * Holds the one MissedCellTracker that CellVisitor fills and CellRenderer reads.
 */
package unnamed;

final public class SharedState {
    private static MissedCellTracker state = new MissedCellTracker();

    public static MissedCellTracker getState() {
        return SharedState.state;
    }

}
