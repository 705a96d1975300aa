/*
 * Keeps a list of target cells, marks them off one by one and draws a label over each cell not yet
 * reached. cells and visitedFlags stay index-aligned: within this class only addCell and clear
 * change their lengths, while markVisited and resetVisited rewrite flags in place. Flags are
 * compared by identity with the shared Boolean objects from VisitFlags, which are the only flag
 * values this class stores.
 */
package unnamed;

/**
 * Tracks a list of cells with a parallel list of visit flags; visitedCount rises each time a cell
 * turns visited.
 */
public final class MissedCellTracker {
    /**
     * Equals the number of visited flags, because it rises only when a flag actually flips and is
     * reset together with the flags.
     */
    private int visitedCount;
    private final String label;
    private final TextRenderer labelPainter;
    private final int verticalOffset;
    /**
     * Zero until the first paint, then half the label's width, measured lazily from the Graphics
     * font.
     */
    private int horizontalOffset;
    private final int frameId;
    private final ObjectList cells;
    private final ObjectList visitedFlags;

    public MissedCellTracker() {
        this.label = "Missed";
        this.labelPainter = new BitmapText(this.label);
        this.verticalOffset = AppConfig.getInstance().baseSize << 1;
        this.horizontalOffset = 0;
        this.frameId = Resources.getInstance().frames.getSize();
        this.cells = new ObjectList();
        this.visitedFlags = new ObjectList();
        this.clear();
    }

    public final int getVisitedCount() {
        return this.visitedCount;
    }

    public final void addCell(final CellPosition cell) {
        // Skipping duplicates keeps each cell at a single index, so indexOf in markVisited finds
        // its only flag.
        if(!this.cells.contains(cell)) {
            this.cells.add(cell);
            this.visitedFlags.add(VisitFlags.getInstance().unvisited);
        }
    }

    public final void addCells(ObjectList list) {
        final int size = list.size();
        this.cells.ensureCapacity(size);
        this.visitedFlags.ensureCapacity(size);
        for(int i = 0; i < size; i++) {
            this.addCell((CellPosition)list.get(i));
        }
    }

    /**
     * Each unvisited cell gets the label at its origin, minus the map border, plus half the label
     * width and twice the base size. For example, origin (64,96), border (10,20), a label 40 wide
     * and base 8 give (74,92). Any failure is reported and ends this paint.
     */
    public final void paintNotVisited(final Graphics g, final TileLayer layer) {
        try {
            g.drawFrame(this.frameId);
            int x;
            int y;
            final ObjectList flags = this.visitedFlags;
            final int count = flags.size();
            for(int i = count - 1; i >= 0; i--) {
                final CellPosition cell = (CellPosition)this.cells.get(i);
                if(!(Boolean)flags.get(i)) {
                    final MapDescriptor map = layer.getMap();
                    final PointXY point = cell.getOrigin();
                    x = point.getX() - map.getBorderX();
                    y = point.getY() - map.getBorderY();
                    if(this.horizontalOffset == 0) {
                        this.horizontalOffset = g.getFont().stringWidth(this.label) >> 1;
                    }
                    x += this.horizontalOffset;
                    y += this.verticalOffset;
                    this.labelPainter.draw(g, x, y);
                }
            }
        } catch(final Exception e) {
            ErrorSink.report(ErrorInfo.create("Exception", this, "paintNotVisited", e));
        }              
    }

    public final boolean isCrowded(final Threshold threshold) {
        final int count = this.cells.size();
        final int shift = threshold.getShift();
        // The shift multiplies the count by 2 to that power before the integer division, so shift
        // 3 with divisor 10 asks for 80 percent. The cast drops any fraction of the divisor, and a
        // zero divisor throws ArithmeticException.
        final int percentShift = count << shift;
        final int divisor = (int)threshold.getDivisor();
        final int percent = percentShift / divisor;
        // Counts the unvisited cells minus one; 20 cells with 5 visited give 14.
        final int visited = this.cells.size() - 1 - this.visitedCount;
        // This works out to visitedCount + 1; with 20 cells, shift 3 and divisor 10 the threshold is
        // 16, so the result is true once visitedCount reaches 16.
        final int reached = count - visited;
        final boolean reachedPercent = reached > percent;
        return reachedPercent;
    }

    public final int getVisibleCount() {
        return this.cells.size() - this.visitedCount;
    }

    /**
     * An unlisted cell or a repeat visit leaves the count unchanged and returns false.
     */
    public final boolean markVisited(final CellPosition cellPosition) {
        final ObjectList cells = this.cells;
        final int index = cells.indexOf(cellPosition);
        if(index != -1) {
            final ObjectList flags = this.visitedFlags;
            final Boolean current = (Boolean)flags.get(index);
            final Boolean visited = VisitFlags.getInstance().visited;
            if(current != visited) {
                flags.set(index, visited);
                this.visitedCount++;
                return true;
            }
        }
        
        return false;
    }

    public final int size() {
         return this.cells.size();        
    }

    public final ObjectList getCells() {
        return this.cells;        
    }

    /**
     * Falls back to the first cell when all cells are visited, so the list must not be empty.
     */
    public final CellPosition getCellToShow() {
        final ObjectList cells = this.cells;
        final ObjectList flags = this.visitedFlags;
        final int size = flags.size();
        for(int i = 0; i < size; i++) {
            if((Boolean)flags.get(i) == VisitFlags.getInstance().unvisited) {
                return (CellPosition)cells.get(i);
            }
        }

        return (CellPosition)cells.get(0);
    }

    /**
     * Returns 0 both when cell 0 is the first unvisited cell and when no cell is unvisited, so the
     * result alone cannot tell these cases apart.
     */
    public final int findUnvisitedIndex() {
        final ObjectList flags = this.visitedFlags;
        final int size = flags.size() ;
        for(int i = 0; i < size; i++) {
            if((Boolean)flags.get(i) == VisitFlags.getInstance().unvisited) {
                return i;
            }
        }
        
        return 0;
    }

    /**
     * Keeps the cells but zeroes the count, and MissedCellChangeDetector follows the count back
     * down.
     */
    public final void resetVisited() {
        int flagIndex = 0;
        final ObjectList flags = this.visitedFlags;
        final Boolean unvisitedFlag = VisitFlags.getInstance().unvisited;
        for(flagIndex = flags.size() - 1; flagIndex >= 0; flagIndex--) {
            flags.set(flagIndex, unvisitedFlag);
        }
        this.visitedCount = 0;
    }

    public final void clear() {
        this.cells.clear();
        this.visitedFlags.clear();
        this.visitedCount = 0;
    }
}
