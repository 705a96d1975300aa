/*
 * Singleton whose flush only forwards to Clock's updateTime; it keeps no state of its own.
 */
package unnamed;

/**
 * Brings the frame time (Clock) up to date, e.g. before a loop starts.
 */
public final class FrameTimer {
    private static final FrameTimer instance = new FrameTimer();

    public static FrameTimer getInstance() {
        return instance;
    }

    public final void flush() {
        Clock.getInstance().updateTime();
    }
}
