/*
 * Keeps one shared tag instance, made at class load; getInstance always returns that same one.
 */
package unnamed;

/**
 * Source named in the GL sprites' error log lines.
 */
public final class LogTag {
    private static final LogTag instance = new LogTag();

    public static LogTag getInstance() {
        return instance;
    }
}
