/*
 * Holds one shared instance, created when the class loads and returned by getInstance.
 */
package unnamed;

/**
 * The context race errors are logged in.
 */
public final class LogContext {
    private static final LogContext instance = new LogContext();

    public static LogContext getInstance() {
        return instance;
    }
}
