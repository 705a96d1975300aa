/*
 * Starts at lap 1, and nextLap increments with no upper bound. For example, with 3 laps isDone
 * turns true after two nextLap calls.
 */
package unnamed;

/**
 * Counts a car's laps from 1; done on the last one.
 */
public final class LapCounter {
    private final int laps;
    private int lap = 1;

    public LapCounter(int laps) {
        this.laps = laps;
    }

    public void nextLap() {
        lap++;
    }

    public boolean isDone() {
        return lap >= laps;
    }

    public int getLap() {
        return lap;
    }

    public int getLaps() {
        return laps;
    }
}
