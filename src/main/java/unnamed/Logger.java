/*
 * Prefixes each message with the source's simple class name and the method name, then hands the
 * whole line to Log.variable.
 */
package unnamed;

/**
 * Logs a message with the object and method that wrote it.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, Object source, String method) {
        // For example, a MenuHandler source with method open and message x logs "MenuHandler.open:
        // x".
        Log.variable(source.getClass().getSimpleName() + "." + method + ": " + message);
    }
}
