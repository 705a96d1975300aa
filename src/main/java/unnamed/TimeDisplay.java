/*
 * Formats RaceTimer's elapsed milliseconds as minutes:seconds.tenths text, and the text is rebuilt
 * only when update() is called.
 */
package unnamed;

/**
 * The race time at the top centre: minutes, seconds and tenths.
 */
public final class TimeDisplay extends PositionDisplay {
    private final RaceTimer timer;

    public TimeDisplay(GameFont font, RaceTimer timer) {
        super(font, "", 1);
        this.timer = timer;
        update();
    }

    public void update() {
        final long ms = timer.getElapsed();
        final long seconds = ms / 1000 % 60;
        // Example: 125340 ms gives 2 minutes, 125 % 60 = 5 seconds padded to 05, and 1253 % 10 = 3
        // tenths, which shows as 2:05.3.
        setText(ms / 60000 + ":" + (seconds < 10 ? "0" : "") + seconds + "." + ms / 100 % 10);
    }
}
