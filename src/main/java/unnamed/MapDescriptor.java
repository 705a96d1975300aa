/*
 * Stores a rectangular grid of tile indices addressed row first, and derives the map's pixel size
 * from its cell counts. It also holds a mutable border point that other code sets. Cell size and
 * tile size are the same values, and the base depth is always 0.
 */
package unnamed;

/**
 * A tile map: columns by rows cells of tileWidth by tileHeight pixels, each holding a tile index
 * (tiles[row][column]), and the map pixel shown at the screen's left and top border.
 */
public class MapDescriptor {
    private final Integer key;
    private final int columns;
    private final int rows;
    private final int tileWidth;
    private final int tileHeight;
    private final int[][] tiles;
    private int borderX;
    private int borderY;

    public MapDescriptor(Integer key, int[][] tiles, int tileWidth, int tileHeight) {
        this.key = key;
        this.tiles = tiles;
        // The row count comes from the outer array and the column count from the first row alone,
        // so tiles needs at least one row; an empty array throws here.
        this.rows = tiles.length;
        this.columns = tiles[0].length;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    public final Integer getKey() { return this.key; }
    public final int getColumns() { return this.columns; }
    public final int getRows() { return this.rows; }
    public final int getTileWidth() { return this.tileWidth; }
    public final int getTileHeight() { return this.tileHeight; }
    public final int getCellWidth() { return this.tileWidth; }
    public final int getCellHeight() { return this.tileHeight; }
    /**
     * Width in pixels is columns times tile width: 20 columns of 16-pixel tiles give 320.
     */
    public final int getWidth() { return this.columns * this.tileWidth; }
    public final int getHeight() { return this.rows * this.tileHeight; }
    public final int getBaseZ() { return 0; }

    /**
     * x is the column and y the row, swapped here to index the row-first array; a cell outside the
     * grid throws ArrayIndexOutOfBoundsException.
     */
    public final int getIndex(int x, int y) {
        return this.tiles[y][x];
    }

    public final int getBorderX() { return this.borderX; }
    public final int getBorderY() { return this.borderY; }

    /**
     * The border starts at 0,0 and changes only through this setter.
     */
    public final void setBorder(int x, int y) {
        this.borderX = x;
        this.borderY = y;
    }
}
