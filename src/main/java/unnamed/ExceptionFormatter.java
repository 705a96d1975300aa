/*
 * format builds the same text an ErrorInfo prints, class.method: message: exception, without
 * reporting it.
 */
package unnamed;

/**
 * Formats an exception with where it was caught, for the log.
 */
public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(String message, Object source, String method, Throwable exception) {
        return ErrorInfo.create(message, source, method, exception).toString();
    }
}
