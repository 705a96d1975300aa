/*
 * Singleton that forwards capability queries to DeviceInfo, so both report the same capabilities.
 */
package unnamed;

/**
 * What platform the game runs on (Android, not a desktop).
 */
public final class PlatformInfo {
    private static final PlatformInfo instance = new PlatformInfo();
    public static PlatformInfo getInstance() {
        return instance;
    }

    public Capabilities getCapabilities() {
        return DeviceInfo.getInstance().getCapabilities();
    }
}
