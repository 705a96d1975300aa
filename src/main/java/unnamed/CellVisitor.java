/*
 * Sorts visited grid cells by tile type. The tile index at grid[row][col] is turned into a type id
 * by the map. Track cells go into the PathTracker's primary list, finish cells go to
 * TileLayerUpdater.addFinishCell, and open tiles are added to the shared MissedCellTracker. Any
 * exception is reported with the cell and the grid bounds, then rethrown.
 */
package unnamed;

final class CellVisitor implements CellPositionVisitor {
    final TileLayerUpdater owner;
    final int[][] grid;
    final TileLayer map;
    final PathTracker paths;
    private int trackTypeId;
    private int finishTypeId;

    public CellVisitor(TileLayerUpdater owner, int[][] grid, TileLayer map, PathTracker paths) {
        this.owner = owner;
        this.grid = grid;
        this.map = map;
        this.paths = paths;
        TileTypes tileTypes = TileTypes.getInstance();
        // Both ids are read once here, so later changes to activeType are not seen. activeType
        // must already be set, as DefaultsInit does, or the next line throws NullPointerException.
        this.trackTypeId = tileTypes.TRACK.getId();
        this.finishTypeId = tileTypes.activeType.getId();
    }

    @Override
    final public void visit(MapDescriptor view, CellPosition pos) {
        int row = pos.getRow();
        int col = pos.getColumn();

        try {
            int tileIndex = this.grid[row][col];
            int type = this.map.getTileType(tileIndex);

            if (type == this.trackTypeId) {
                this.paths.addPrimary(new PathNode(pos));
            }

            if (type == this.finishTypeId) {
                // After DefaultsInit the active type is TRACK, so both ids match. In that case the
                // finish cell is rebuilt through the map's creator from the column, the row and
                // the view's layout.
                if (type == this.trackTypeId) {
                    PathTracker tracker = this.paths;
                    CellPositionCreator creator = this.map.getFactory();
                    int posX = pos.getColumn();
                    int posY = pos.getRow();
                    int columns = view.getColumns();

                    TileLayerUpdater.addFinishCell(tracker, creator.create(posX, posY, columns, view.getCellWidth(), view.getCellHeight()));
                } else {
                    TileLayerUpdater.addFinishCell(this.paths, pos);
                }
            }

            if (TileTypes.getInstance().isOpenTile(TileTypeRegistry.getInstance().getType(type))) {
                SharedState.getState().addCell(pos);
            }
        } catch (Exception e) {
            ErrorSink.report(
                ErrorInfo.create(
                    "[" + row + "][" + col + "] in [" + grid.length + "][" + grid[0].length + "]",
                    this,
                    "visit",
                    e
                )
            );
            throw e;
        }

    }
}
