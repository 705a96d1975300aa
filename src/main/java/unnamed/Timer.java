/*
 * Interval timer on Android's uptime clock that starts at construction. tick returns true at most
 * once per interval and restarts the measurement each time it fires. tickAt does the same for a
 * time the caller supplies, and elapsedSince measures from the start to a given time instead of to
 * now.
 */
package unnamed;

public final class Timer {
    private long startTime;
    private int interval;

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public Timer(int interval) {
        this.startTime = -1;
        this.interval = interval;
        startTime = android.os.SystemClock.uptimeMillis();
    }

    public boolean tick() {
        boolean tick = false;
        long ms = android.os.SystemClock.uptimeMillis();
        // The test is strictly greater. With interval 100 and start 1000, a call at 1100 returns
        // false, while one at 1101 returns true and moves the start to 1101.
        if (ms - startTime > interval) {
            tick = true;
            startTime = ms;
        }
        return tick;
    }

    public boolean tickAt(long ms) {
        boolean tick = false;
        if (ms - startTime > interval) {
            tick = true;
            startTime = ms;
        }
        return tick;
    }

    public long elapsedSinceStart() {
        return android.os.SystemClock.uptimeMillis() - startTime;
    }

    public long elapsedSince(long time) {
        return time - startTime;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * Compares the given duration with the time since start, not with interval, and leaves the
     * start unchanged.
     */
    public boolean isElapsedOver(long elapsed) {
        return elapsedSinceStart() > elapsed;
    }

    public void reset() {
        startTime = android.os.SystemClock.uptimeMillis();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        long elapsed = elapsedSinceStart();
        String ret;
        if (elapsed > 0L) {
            // Elapsed milliseconds divided by 10000 and truncated, so 25000 ms prints "Elapsed:
            // 2". An elapsed time of zero or less gives an empty string.
            ret = "Elapsed: " + Long.toString(elapsed / 10000L);
        } else {
            Diagnostics.getInstance().getClass();
            ret = "";
        }
        return ret;
    }
}
