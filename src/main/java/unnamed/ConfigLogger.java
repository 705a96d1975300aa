package unnamed;

/**
 * Logs the configuration at points where it may have changed.
 */
public final class ConfigLogger {
    private static final ConfigLogger instance = new ConfigLogger();

    private ConfigLogger() {
    }

    public static ConfigLogger getInstance() {
        return instance;
    }

    public void flush() {
        Log.variable(null);
    }
}
