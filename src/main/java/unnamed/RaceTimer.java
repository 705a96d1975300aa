package unnamed;

/**
 * A car's race time: runs from the start until stopped, on the frame clock.
 */
public final class RaceTimer {
    private long startTime = -1;
    private long stopTime = -1;
    private long pausedAt = -1;
    private int estimate;

    public void start() {
        startTime = Clock.getInstance().getLastTime();
        stopTime = -1;
    }

    public void stop() {
        if (startTime >= 0 && stopTime < 0) {
            stopTime = Clock.getInstance().getLastTime();
        }
    }

    /** The race time stands still while the game is paused: resuming moves the start on by the pause. */
    public void setPaused(boolean paused) {
        final long now = Clock.getInstance().getLastTime();
        if (paused && pausedAt < 0) {
            pausedAt = now;
        } else if (!paused && pausedAt >= 0) {
            startTime += startTime >= 0 ? now - pausedAt : 0;
            pausedAt = -1;
        }
    }

    /** Milliseconds raced so far, or the final time once stopped. */
    public long getElapsed() {
        if (startTime < 0) {
            return 0;
        }
        return (stopTime >= 0 ? stopTime : pausedAt >= 0 ? pausedAt : Clock.getInstance().getLastTime()) - startTime;
    }

    public void setEstimate(int estimate) {
        this.estimate = estimate;
    }

    @Override
    public String toString() {
        return "RaceTimer " + getElapsed() + " ms, estimate " + estimate;
    }
}
