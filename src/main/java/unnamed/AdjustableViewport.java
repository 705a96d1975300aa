package unnamed;

/**
 * The viewport of a car that moves over the track: its position on screen is its track position
 * shifted by the track's scroll (the map pixel at the screen's left and top, from the Adjuster).
 */
public final class AdjustableViewport extends BaseGauge {
    private Adjuster adjuster;

    public final void setAdjuster(Adjuster adjuster) {
        this.adjuster = adjuster;
    }

    @Override
    public final int getX() {
        return super.getX() - this.adjuster.getOffsetX();
    }

    @Override
    public final int getY() {
        return super.getY() - this.adjuster.getOffsetY();
    }
}
