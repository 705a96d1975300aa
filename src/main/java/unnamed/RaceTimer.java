/*
 * Measures a car's race time on RaceWorld's frame clock; -1 in either time field means not started
 * or not stopped. Calling start again begins a new run, and stop keeps only the first stop after a
 * start.
 */
package unnamed;

/**
 * A car's race time: runs from the start until stopped, on the race's own clock (its frames), so it
 * stands still whenever the race does not run.
 */
public final class RaceTimer {
    private long startTime = -1;
    private long stopTime = -1;
    /**
     * Only shown in toString; nothing here reads it otherwise.
     */
    private int estimate;

    public void start() {
        startTime = RaceWorld.getInstance().getTime();
        stopTime = -1;
    }

    public void stop() {
        // Ignored before start and after the first stop, so the final time cannot move.
        if (startTime >= 0 && stopTime < 0) {
            stopTime = RaceWorld.getInstance().getTime();
        }
    }

    /** Milliseconds raced so far, or the final time once stopped. */
    public long getElapsed() {
        if (startTime < 0) {
            return 0;
        }
        // Example: started at clock 2000 with the clock now at 5000 gives 3000; once stopped at
        // 4000, it stays 2000.
        return (stopTime >= 0 ? stopTime : RaceWorld.getInstance().getTime()) - startTime;
    }

    public void setEstimate(int estimate) {
        this.estimate = estimate;
    }

    @Override
    public String toString() {
        return "RaceTimer " + getElapsed() + " ms, estimate " + estimate;
    }
}
