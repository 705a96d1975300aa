package unnamed;

/**
 * The lap HUD value at the bottom left: "Lap 2/3".
 */
public final class Speedometer extends PositionDisplay {
    public Speedometer(GameFont font) {
        super(font, "Lap ", 0);
    }

    /**
     * Reads the counter once, so it must be called again when the lap changes; lap 2 of 3 gives
     * "2/3".
     */
    public void bind(LapCounter laps) {
        setText(laps.getLap() + "/" + laps.getLaps());
    }
}
