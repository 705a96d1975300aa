/*
 * Passes text unchanged to Log.variable through one shared instance that is made when the class
 * loads.
 */
package unnamed;

/**
 * Writes a block of text to the debug log.
 */
public final class LogWriter {
    private static final LogWriter instance = new LogWriter();

    public static LogWriter getInstance() {
        return instance;
    }

    public final void write(String text) {
        Log.variable(text);
    }
}
