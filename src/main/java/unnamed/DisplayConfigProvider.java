/*
 * Holds one DisplayConfig, made at class load with the default font and the colour 0xFFFFFF, and
 * returns that same object on every call.
 */
package unnamed;

/**
 * Gives the touch board's display settings.
 */
public final class DisplayConfigProvider {
    private static final DisplayConfigProvider instance = new DisplayConfigProvider();
    private final DisplayConfig config = new DisplayConfig(Font.getDefault(), 0xFFFFFF);

    public static DisplayConfigProvider getInstance() {
        return instance;
    }

    public final DisplayConfig getConfig() {
        return config;
    }
}
