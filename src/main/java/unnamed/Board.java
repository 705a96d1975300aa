/*
 * Process-wide holder of the board's column and row counts and of the cell grid set for the latest
 * level; tile lookups read straight from that grid.
 */
package unnamed;

/**
 * The board whose cells the layouts are read from: its size, and the cells of the level last set up.
 */
public final class Board {
    private static final Board instance = new Board();
    private int columns;
    private int rows;
    private CellPositionGrid grid;

    public static Board getInstance() {
        return instance;
    }

    public final void setSize(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    public final int getColumns() { return this.columns; }
    public final int getRows() { return this.rows; }

    final void setGrid(CellPositionGrid grid) {
        this.grid = grid;
    }

    /**
     * setGrid must have run first, because the grid field starts as null.
     */
    public final CellPosition getTile(int x, int y) {
        return this.grid.getCell(x, y);
    }
}
