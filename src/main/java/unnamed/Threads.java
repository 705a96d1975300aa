/*
 * Blocks the calling thread for up to one frame period, Ticker.PERIOD (50 ms), either by sleeping
 * or by waiting on a monitor.
 */
package unnamed;

/**
 * Waiting helpers for threads that poll: one tick is one frame period.
 */
public final class Threads {
    private Threads() {
    }

    public static void sleepTick() throws InterruptedException {
        Thread.sleep(Ticker.PERIOD);
    }

    // The caller holds the monitor of lock.
    public static void waitOn(Object lock) throws InterruptedException {
        lock.wait(Ticker.PERIOD);
    }
}
