/*
 * Adds a fixed path key to PointXY's x and y, set once at construction.
 */
package unnamed;

/**
 * Where a layer's cells start in pixels, and the GroupRegistry key of the AI paths over them.
 */
public final class Offset extends PointXY {
    private final Integer pathKey;

    public Offset(int x, int y, Integer pathKey) {
        super(x, y);
        this.pathKey = pathKey;
    }

    public final Integer getPathKey() {
        return this.pathKey;
    }
}
