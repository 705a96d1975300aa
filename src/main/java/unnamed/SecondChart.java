package unnamed;

/**
 * The second chart of the game's part set.
 */
public final class SecondChart extends ChartBase {
}
