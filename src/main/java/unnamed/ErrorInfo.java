/*
 * Immutable error record built only through create. toString joins the class name, method, message
 * and, if present, the exception.
 */
package unnamed;

/**
 * One reported error: the message, the object and method that reported it and the exception.
 */
public final class ErrorInfo {
    private final String message;
    private final Object source;
    private final String method;
    private final Throwable exception;

    private ErrorInfo(String message, Object source, String method, Throwable exception) {
        this.message = message;
        this.source = source;
        this.method = method;
        this.exception = exception;
    }

    public static ErrorInfo create(String message, Object source, String method, Throwable exception) {
        return new ErrorInfo(message, source, method, exception);
    }

    public Throwable getException() {
        return exception;
    }

    @Override
    public String toString() {
        // A null source leaves the class part empty, giving text such as .load: Exception:
        // java.io.IOException.
        String name = source == null ? "" : source.getClass().getName();
        // Without an exception the text ends after the message, as in Foo.run: Exception.
        return name + "." + method + ": " + message + (exception == null ? "" : ": " + exception);
    }
}
