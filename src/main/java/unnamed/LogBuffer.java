package unnamed;

/**
 * Counts a game screen's frames: begin at each drawn frame, reset at each update keeps the
 * count of the last one; flush starts over. toString tells the totals.
 */
public final class LogBuffer {
    private int frames;
    private int updates;

    public final synchronized void begin() {
        frames++;
    }

    public final synchronized void reset() {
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
