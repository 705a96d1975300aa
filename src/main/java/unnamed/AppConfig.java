/*
 * One shared instance exposes baseSize as a public final constant.
 */
package unnamed;

/**
 * Application-wide layout settings: the base size of text in pixels.
 */
public final class AppConfig {
    private static final AppConfig instance = new AppConfig();
    public final int baseSize = 8;

    public static AppConfig getInstance() {
        return instance;
    }
}
