/*
 * Singleton whose cellAt builds a new PointXY from the given coordinates on every call, without
 * scaling and without the PointFactory cache.
 */
package unnamed;

/**
 * The start grid: the point a vehicle starts at.
 */
public final class PositionGrid {
    private static final PositionGrid instance = new PositionGrid();

    public static PositionGrid getInstance() {
        return instance;
    }

    public final PointXY cellAt(int x, int y) {
        return new PointXY(x, y);
    }
}
