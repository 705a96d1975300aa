/*
 * Access to the single instance goes only through getInstance, and flush returns at once with no
 * effect.
 */
package unnamed;

/**
 * Marks the points where the configuration may have changed; their logging is stripped.
 */
public final class ConfigLogger {
    private static final ConfigLogger instance = new ConfigLogger();

    private ConfigLogger() {
    }

    public static ConfigLogger getInstance() {
        return instance;
    }

    public void flush() {
    }
}
