/*
 * Holds an immutable column and row pair, and getColumn and getRow return the same values as getX
 * and getY.
 */
package unnamed;

/**
 * A cell of a tile grid: column x, row y.
 */
public class TileCell {
    private final int x;
    private final int y;

    public TileCell(int x, int y, int columns) {
        this.x = x;
        this.y = y;
    }

    public final int getX() { return this.x; }
    public final int getY() { return this.y; }
    public final int getColumn() { return this.x; }
    public final int getRow() { return this.y; }

    /**
     * Null-safe: a null cell gives the text "null" instead of throwing.
     */
    public static String describe(TileCell cell) {
        return cell == null ? "null" : cell.toString();
    }

    @Override
    public String toString() {
        return "Cell[" + this.x + "][" + this.y + "]";
    }
}
