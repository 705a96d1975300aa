/*
 * Two counters guarded by the object's lock, so counts from different threads are not lost and
 * toString reads both together. For example, toString gives "Frames Drawn: 30 Updates: 60".
 */
package unnamed;

/**
 * Counts a game screen's frames: countFrame at each drawn frame, countUpdate at each update;
 * flush starts over. toString tells the totals.
 */
public final class LogBuffer {
    private int frames;
    private int updates;

    public final synchronized void countFrame() {
        frames++;
    }

    public final synchronized void countUpdate() {
        updates++;
    }

    public final synchronized void flush() {
        frames = 0;
        updates = 0;
    }

    @Override
    public final synchronized String toString() {
        return "Frames Drawn: " + frames + " Updates: " + updates;
    }
}
