/*
 * Immutable rectangle of the play area, with x, y, width and height fixed at construction.
 * WorldObject can keep one as its location.
 */
package unnamed;

/**
 * The part of the play area a screen looks at: its position and size.
 */
public class Viewport implements Location {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public Viewport(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
