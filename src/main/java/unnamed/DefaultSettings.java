/*
 * Two shared ItemEntry values, Default with 0 and Start with 1, are created once and reached
 * through getInstance, so every screen announces the same objects.
 */
package unnamed;

/**
 * The settings a game screen announces: the default one when its configuration is loaded, the
 * start one when its game starts.
 */
public final class DefaultSettings {
    private static final DefaultSettings instance = new DefaultSettings();
    public final ItemEntry defaultValue = new ItemEntry("Default", 0);
    public final ItemEntry startValue = new ItemEntry("Start", 1);

    public static DefaultSettings getInstance() {
        return instance;
    }
}
