/*
 * create returns a new LogBuffer on each call, with both counts at zero.
 */
package unnamed;

/**
 * Makes a game screen's frame counts.
 */
public final class LogBufferFactory {
    public static LogBuffer create() {
        return new LogBuffer();
    }
}
