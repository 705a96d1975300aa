/*
 * Holds one immutable int measure, set at construction and read back by getSize.
 */
package unnamed;

/**
 * A square size in pixels (or another single measure).
 */
public class TileSize {
    private final int size;

    public TileSize(int size) {
        this.size = size;
    }

    public final int getSize() {
        return this.size;
    }
}
