/*
 * Immutable rectangle; getOrigin returns a new Point on each call.
 */
package unnamed;

/**
 * A rectangle on the screen (origin and size), also read in its portrait or landscape form.
 */
public class ScreenSize {
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public ScreenSize(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final Point getOrigin() {
        return new Point(x, y);
    }

    public final int getPortraitWidth() {
        // Portrait forms put the shorter side across and landscape forms the longer one, whatever
        // the stored orientation: 800 by 480 gives portrait 480 by 800 and landscape 800 by 480.
        return Math.min(width, height);
    }

    public final int getPortraitHeight() {
        return Math.max(width, height);
    }

    public final int getLandscapeWidth() {
        return Math.max(width, height);
    }

    public final int getLandscapeHeight() {
        return Math.min(width, height);
    }
}
