/*
 * Singleton that builds a new ScreenSize at origin 0,0 from the device screen on every call, so it
 * follows size changes without any separate update.
 */
package unnamed;

/**
 * The ScreenInfoProvider reading the device screen (Screen.getInstance()).
 */
public final class ScreenInfoProviders implements ScreenInfoProvider {
    private static final ScreenInfoProviders instance = new ScreenInfoProviders();

    public static ScreenInfoProvider getInstance() {
        return instance;
    }

    @Override
    public ScreenSize getScreenSize() {
        Screen screen = Screen.getInstance();
        return new ScreenSize(0, 0, screen.getWidth(), screen.getHeight());
    }
}
