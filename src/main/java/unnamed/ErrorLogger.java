/*
 * log prefixes the message with the source's simple class name, so the source must not be null.
 */
package unnamed;

/**
 * Logs a warning that names the object it concerns.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String message, Object source) {
        Log.variable(source.getClass().getSimpleName() + ": " + message);
    }
}
