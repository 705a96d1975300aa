/*
 * The enabled flag is read once, when the class loads, so setting the property later has no
 * effect. variable prints to standard output only when logging is enabled and the message is not
 * null.
 */
package unnamed;

/**
 * Debug log. Messages are printed only when the system property "zeptoracer.log" is true; null
 * messages (the stripped logging) are ignored.
 */
public final class Log {
    private static final boolean enabled = Boolean.getBoolean("zeptoracer.log");

    private Log() {
    }

    public static void variable(String message) {
        if (enabled && message != null) {
            System.out.println(message);
        }
    }
}
