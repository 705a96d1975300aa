/*
 * Axis-aligned box with a position, size and shape token. The position is set only through moveTo,
 * so its owner must keep it current.
 */
package unnamed;

/**
 * The box an object occupies for collisions, kept at its object's position.
 */
public class CollisionBox {
    private final Object shape;
    private int x, y, width, height;

    public CollisionBox(Object shape, int width, int height) {
        this.shape = shape;
        this.width = width;
        this.height = height;
    }

    public final void moveTo(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final boolean intersects(CollisionBox other) {
        // Strict comparisons, so boxes that only touch do not meet: one at x 0 with width 10 and
        // one at x 10 give 10 < 10, false. The shape is not consulted.
        return x < other.x + other.width && other.x < x + width && y < other.y + other.height && other.y < y + height;
    }

    @Override
    public String toString() {
        return "CollisionBox " + shape + " " + x + "," + y + " " + width + "x" + height;
    }
}
