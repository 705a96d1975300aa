/*
 * A TileType that also stores an int value fixed at construction.
 */
package unnamed;

public final class TileType2 extends TileType {
    private int value;

    protected TileType2(Integer tileId, int value) {
        super(tileId);
        this.value = value;
    }
}
