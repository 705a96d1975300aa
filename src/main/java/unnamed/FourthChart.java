package unnamed;

/**
 * The fourth chart of the game's part set.
 */
public final class FourthChart extends ChartBase {
}
