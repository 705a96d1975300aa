/*
 * A stateless singleton with a private constructor. getInstance always returns the same instance,
 * and the class has no other methods.
 */
package unnamed;

/**
 * The error reporting service; callers fetch it to make sure it exists before they report.
 */
public final class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return instance;
    }
}
