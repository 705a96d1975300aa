/*
 * Input listener that ignores the event and key code and calls update on every chart it was given,
 * in array order.
 */
package unnamed;

/**
 * The input listener of the game's part set: on its event every chart updates.
 */
public final class ChartListener implements InputListener {
    private final ChartBase[] charts;

    public ChartListener(ChartBase[] charts) {
        this.charts = charts;
    }

    @Override
    public void onEvent(InputEvent event, int keyCode) {
        for (int i = 0; i < charts.length; i++) {
            charts[i].update();
        }
    }
}
