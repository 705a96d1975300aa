/*
 * Base for shown screens, holding a width and height. A screen with no size of its own reports the
 * device screen's size instead.
 */
package unnamed;

/**
 * Root of everything the game shows, with its size in pixels. getInstance() is the device
 * screen, whose size follows the canvas last shown or resized (update).
 */
public class Screen {
    private static final Screen instance = new Screen();
    private int width;
    private int height;

    public static Screen getInstance() {
        return instance;
    }

    public final void update(Screen screen, String reason) {
        // A zero or negative size is ignored, so a canvas not yet laid out leaves the last good
        // size in place.
        if (screen.getWidth() > 0 && screen.getHeight() > 0) {
            setSize(screen.getWidth(), screen.getHeight());
        }
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        // On any screen but the singleton, a width of 0 falls back to the device width; for
        // example, a fresh Screen reports whatever update last stored.
        return this == instance || width > 0 ? width : instance.width;
    }

    public int getHeight() {
        return this == instance || height > 0 ? height : instance.height;
    }

    public final int getCenterX() {
        return getWidth() / 2;
    }
}
