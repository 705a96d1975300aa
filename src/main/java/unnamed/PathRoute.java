/*
 * Steers an AI car along a looped path of cells. evaluate finds how far along the path the car's
 * current cell lies and returns a steering action toward the following cell. reset moves the
 * progress forward from the missed-cell tracker. Progress and target persist between calls, so
 * evaluate expects to be called again as the car moves. Indexes wrap modulo the path length, so
 * the path is treated as a loop.
 */
package unnamed;

/**
 * Follows a path of cells for an AI vehicle and tells which game action heads it to the next cell:
 * 1 (up) when the heading points there, 2 (left) or 5 (right) to turn toward it, -1 with no path.
 * Headings are degrees counter-clockwise from +x (90 faces up the screen).
 */
public final class PathRoute {
    /**
     * Only this many cells from the current progress, the current one included, are searched; a
     * cell further ahead or behind leaves the progress unchanged.
     */
    private static final int LOOK_AHEAD = 8;
    /** Under one steering step (10 degrees), so a car heads along the road, not across it. */
    private static final int TOLERANCE = 5;
    private final MissedCellTracker tracker;
    private final ObjectList path;
    private final SpeedInfo heading;
    private final Progress progress = new Progress();
    private PathNode target;

    public PathRoute(String name, MissedCellTracker tracker, ObjectList path, SpeedInfo heading) {
        this.tracker = tracker;
        this.path = path;
        this.heading = heading;
        this.reset();
    }

    /**
     * Moves the progress to the cell when it lies a few cells ahead on the path, then compares the
     * heading with the direction from the cell to the next path cell.
     */
    public final int evaluate(CellPosition cell) {
        final int size = this.path.size();
        if (size == 0) {
            return -1;
        }
        for (int i = 0; i < LOOK_AHEAD; i++) {
            final int index = (this.progress.index + i) % size;
            // Cells are matched by identity, so the caller must pass the same CellPosition objects
            // the path holds.
            if (this.path.get(index) == cell) {
                this.progress.index = index;
                break;
            }
        }
        // The target is always the cell after the progress index, wrapping: with 10 cells and
        // progress 9 it is cell 0.
        this.target = new PathNode((CellPosition) this.path.get((this.progress.index + 1) % size));
        final PointXY from = cell.getPosition();
        final PointXY to = this.target.getCell().getPosition();
        // Screen y grows downward, so from.y - to.y flips it: a target straight above gives
        // atan2(1, 0) = 90 degrees.
        final int desired = (int) Math.toDegrees(Math.atan2(from.getY() - to.getY(), to.getX() - from.getX()));
        // Java's % keeps the sign, so the result lies in (-360, 360), and the two corrections
        // bring it into (-180, 180]. Example: desired -90 with heading 170 gives -260, then +360 =
        // 100, a left turn.
        int turn = (desired - this.heading.getSpeed()) % 360;
        if (turn > 180) {
            turn -= 360;
        } else if (turn <= -180) {
            turn += 360;
        }
        // Example: desired 90 with heading 87 gives 3, within 5, so keep going (1); heading 80
        // gives 10, so turn left (2).
        if (Math.abs(turn) <= TOLERANCE) {
            return 1;
        }
        return turn > 0 ? 2 : 5;
    }

    public final Progress getProgress() {
        return this.progress;
    }

    public final PathNode getTarget() {
        return this.target;
    }

    /**
     * Restarts from the cell before the first one the tracker has not seen visited, unless the car
     * is further along (a new lap resets the tracker before the car has reached the line).
     */
    public final void reset() {
        // indexOf gives -1 for a cell not on the path, making the candidate -2, so max keeps the
        // current progress; a cell at index 0 does the same. Example: progress 0 with the
        // tracker's cell at 4 gives 3.
        this.progress.index = Math.max(this.progress.index, this.path.indexOf(this.tracker.getCellToShow()) - 1);
        this.target = new PathNode((CellPosition) this.path.get((this.progress.index + 1) % this.path.size()));
    }

    /**
     * The index of the path cell reached.
     */
    public static final class Progress {
        /**
         * Starts at 0, the first path cell, until reset or evaluate moves it.
         */
        private int index;

        public final int getIndex() {
            return this.index;
        }
    }
}
