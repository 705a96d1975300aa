/*
 * Returns SystemClock.uptimeMillis, which leaves out deep sleep, so its values time frames but do
 * not give the wall-clock time.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The game time each frame is taken at (the system's uptime in milliseconds).
 */
public final class FrameClock {
    private static final FrameClock instance = new FrameClock();

    public static FrameClock getInstance() {
        return instance;
    }

    public final long getTime() {
        return SystemClock.uptimeMillis();
    }
}
