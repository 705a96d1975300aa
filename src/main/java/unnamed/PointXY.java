/*
 * Immutable integer point with no equals or hashCode override, so two points are equal only when
 * they are the same object; PointFactory shares instances so that equal coordinates can be the
 * same object.
 */
package unnamed;

/**
 * A point in pixels (or cells).
 */
public class PointXY {
    private final int x;
    private final int y;

    public PointXY(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() { return this.x; }
    public final int getY() { return this.y; }

    @Override
    public String toString() {
        return "(" + this.x + ", " + this.y + ")";
    }
}
