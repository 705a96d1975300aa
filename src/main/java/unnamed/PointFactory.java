/*
 * Interns points: create returns the same PointXY object for the same coordinates until reset
 * empties the cache, so created points can be compared by identity. The cache grows with every new
 * coordinate.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Makes points, keeping one shared instance per coordinate until reset.
 */
public final class PointFactory {
    private static final PointFactory instance = new PointFactory();
    private static final Hashtable points = new Hashtable();

    public static PointFactory getInstance() {
        return instance;
    }

    public static synchronized PointXY create(int x, int y) {
        // x fills the high 32 bits and y the low 32; the mask stops a negative y from
        // sign-extending over x. Example: (1, -1) gives 0x1FFFFFFFF, while without the mask every
        // x paired with y -1 would give -1.
        Long key = Long.valueOf(((long) x << 32) | (y & 0xFFFFFFFFL));
        PointXY point = (PointXY) points.get(key);
        if (point == null) {
            point = new PointXY(x, y);
            points.put(key, point);
        }
        return point;
    }

    public static synchronized void reset() {
        points.clear();
    }
}
