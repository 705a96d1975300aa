/*
 * Shared look settings built once. hudConfig takes the screen's width and height as they are when
 * Config is first loaded.
 */
package unnamed;

/**
 * Look of the game screens: the area the background covers (the whole screen at start) and the
 * menu panel's background colour.
 */
public final class Config {
    private static final Config instance = new Config();
    public final ScreenSize hudConfig = new ScreenSize(0, 0, Screen.getInstance().getWidth(), Screen.getInstance().getHeight());
    public final int menuBackground = 0x202040;

    public static Config getInstance() {
        return instance;
    }
}
