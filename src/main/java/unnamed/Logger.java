package unnamed;

/**
 * Logs a message with the object and method that wrote it; one with an exception is an error.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, Object source, String method) {
        Log.variable(source.getClass().getSimpleName() + "." + method + ": " + message);
    }

    public static void log(String message, Object source, String method, Throwable exception) {
        ErrorSink.report(ErrorInfo.create(message, source, method, exception));
    }
}
