/*
 * Reuses PointXY as a size: getWidth and getHeight simply return x and y.
 */
package unnamed;

/**
 * A point that also serves as a size (width = x, height = y).
 */
public class Point extends PointXY {
    public Point(int x, int y) {
        super(x, y);
    }

    public final int getWidth() { return getX(); }
    public final int getHeight() { return getY(); }
}
