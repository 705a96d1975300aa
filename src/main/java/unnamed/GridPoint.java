/*
 * A race start position on the track, stored as pixel x and y.
 */
package unnamed;

/**
 * The start position of a race on the track, in pixels.
 */
public final class GridPoint extends PointXY {
    public GridPoint(int x, int y) {
        super(x, y);
    }
}
