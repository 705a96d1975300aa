package unnamed;

/**
 * Reports whether any tracker's visitedCount has risen since the last check.
 */
public final class MissedCellChangeDetector {
    private MissedCellTracker[] trackers;
    private int[] lastCounts;

    public MissedCellChangeDetector(final MissedCellTracker[] trackers) {
        this.trackers = trackers;
        // One stored count per tracker; the tracker array is fixed here.
        this.lastCounts = new int[this.trackers.length];
    }

    public final boolean hasChanged() {
        boolean changed = false;
		final int size = this.trackers.length;
        for(int i = 0; i < size; i++) {
            final MissedCellTracker missedCellTracker = this.trackers[i];
            final int count = missedCellTracker.getVisitedCount();
            // Only increases count. The stored count follows a reset down, so the next rise
            // after it shows.
            if(this.lastCounts[i] < count) {
                changed = true;
            }
            this.lastCounts[i] = count;
        }
        
        return changed;
    }
}
