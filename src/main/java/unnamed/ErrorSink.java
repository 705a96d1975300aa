/*
 * All three entry points end in report, which prints one ERROR line to standard error and, when an
 * exception is attached, its stack trace after it.
 */
package unnamed;

/**
 * Where the engine's errors go. Null reports (the stripped logging) are ignored; an ErrorInfo is
 * printed with its stack trace.
 */
public final class ErrorSink {
    private ErrorSink() {
    }

    public static void report(ErrorInfo info) {
        if (info != null) {
            System.err.println("ERROR " + info);
            if (info.getException() != null) {
                info.getException().printStackTrace();
            }
        }
    }

    public static void log(ErrorInfo info) {
        report(info);
    }

    public static void put(ErrorInfo info) {
        report(info);
    }
}
