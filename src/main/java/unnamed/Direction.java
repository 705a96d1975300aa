/*
 * Immutable. The package-private constructor lets only code in this package, such as Directions,
 * create directions.
 */
package unnamed;

/**
 * A step from a cell to a neighbour; bit is its road joint in a tile index (0 for none).
 */
public final class Direction {
    private final int bit;

    Direction(int bit) {
        this.bit = bit;
    }

    public final int getBit() {
        return this.bit;
    }
}
