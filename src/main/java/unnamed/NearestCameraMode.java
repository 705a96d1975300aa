/*
 * Camera mode that paints the unvisited cells of the owner's cell tracker with the fewest visible
 * cells, using the session's level. The trackers are read from the owner on each paint.
 */
package unnamed;

public final class NearestCameraMode extends CameraMode {
    private final OffRoadRaceScreen owner;

    public NearestCameraMode(final OffRoadRaceScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void paint(final Graphics graphics) {
        GameSession session = (GameSession) this.owner.getContext().getGameContext();
        final MissedCellTracker[] trackers = this.owner.getCellTrackers();
        // With an empty tracker array indexOfFewest returns 0, so this array access throws.
        trackers[indexOfFewest(this.owner.getCellTrackers())].paintNotVisited(graphics, session.getLevel());
    }

    // Index of the tracker with the fewest visible cells; the first one wins on ties.
    private static int indexOfFewest(final MissedCellTracker[] array) {
        int best = 0;
        int fewest = Integer.MAX_VALUE;
        for (int i = 0; i < array.length; ++i) {
            final int visibleCount = array[i].getVisibleCount();
            if (visibleCount < fewest) {
                best = i;
                fewest = visibleCount;
            }
        }
        return best;
    }
}
