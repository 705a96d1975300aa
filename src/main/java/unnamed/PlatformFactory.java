/*
 * Returns the one shared Platform instance; no new platform is built per call.
 */
package unnamed;

/**
 * Gives the platform the game runs on.
 */
public final class PlatformFactory {
    public static Platform create() {
        return Platform.getInstance();
    }
}
