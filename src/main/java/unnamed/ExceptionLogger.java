/*
 * log wraps its arguments in an ErrorInfo and hands it to ErrorSink.report, which prints it and
 * its stack trace.
 */
package unnamed;

/**
 * Reports an exception with where it was caught.
 */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(String message, Object source, String method, Throwable exception) {
        ErrorSink.report(ErrorInfo.create(message, source, method, exception));
    }
}
