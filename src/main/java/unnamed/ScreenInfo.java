/*
 * Keeps static rectangles that are recomputed from Screen.getInstance() whenever update is called;
 * until the first update, both are 0 by 0. Every accessor takes the same class lock, so each
 * getter returns a rectangle from a finished update.
 */
package unnamed;

/**
 * Screen areas of the game screens, taken from the device screen by update(): the full screen
 * and the touch menu button at its top left (a quarter of the width, a sixth of the height);
 * also the fonts of the score screens.
 */
public final class ScreenInfo {
    private static final ScreenInfo instance = new ScreenInfo();
    private static ScreenSize screenSize = new ScreenSize(0, 0, 0, 0);
    private static ScreenSize fullSize = new ScreenSize(0, 0, 0, 0);

    public static ScreenInfo getInstance() {
        return instance;
    }

    public static synchronized void update() {
        Screen screen = Screen.getInstance();
        fullSize = new ScreenSize(0, 0, screen.getWidth(), screen.getHeight());
        // Integer division rounds down: a 480 by 800 screen gives a 120 by 133 button area.
        screenSize = new ScreenSize(0, 0, screen.getWidth() / 4, screen.getHeight() / 6);
    }

    public static synchronized ScreenSize getScreenSize() {
        return screenSize;
    }

    public static synchronized ScreenSize getFullSize() {
        return fullSize;
    }

    public final Font getFont() {
        // Both fonts are the platform default font.
        return Font.getDefault();
    }

    public final Font getTitleFont() {
        return Font.getDefault();
    }
}
