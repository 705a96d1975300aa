/*
 * describe returns the exception's toString, which usually gives its class name and message.
 * getInstance gives the shared instance.
 */
package unnamed;

/**
 * Text of an exception for the log.
 */
public final class ExceptionText {
    private static final ExceptionText instance = new ExceptionText();

    public static ExceptionText getInstance() {
        return instance;
    }

    public static String describe(Exception e) {
        return e.toString();
    }
}
