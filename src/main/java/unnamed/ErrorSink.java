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

    public static void log(Object value) {
        if (value instanceof ErrorInfo) {
            report((ErrorInfo) value);
        } else if (value != null) {
            System.err.println(value);
        }
    }

    public static void put(Object value) {
        log(value);
    }
}
