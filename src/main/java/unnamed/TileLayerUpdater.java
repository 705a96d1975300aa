package unnamed;

public class TileLayerUpdater {

    // Used by CellVisitor to record a finish cell on the path tracker.
    static void addFinishCell(final PathTracker pathTracker, final CellPosition cell) {
        pathTracker.addSecondary(new PathNode(cell));
    }
    
    /**
     * Walks the whole grid and records visited cells on the path tracker.
     */
    public final void update(final TileLayer layer, 
            final PathTracker pathTracker, final int[][] lines) {        
        layer.getGrid().accept(new CellVisitor(this, lines, layer, pathTracker));
    }
}
