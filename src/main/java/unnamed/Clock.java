/*
 * Singleton that remembers the last reading of Android's uptime clock. getLastTime returns -1
 * until updateTime has run once.
 */
package unnamed;

public final class Clock
{

    private Clock()
    {
        lastTime = -1L;
    }

    public static Clock getInstance()
    {
        return instance;
    }

    public final long getLastTime()
    {
        return lastTime;
    }

    public final long updateTime()
    {
        // uptimeMillis counts milliseconds since boot and does not advance during deep sleep.
        lastTime = android.os.SystemClock.uptimeMillis();
        return lastTime;
    }

    private long lastTime;
    private static final Clock instance = new Clock();

}
