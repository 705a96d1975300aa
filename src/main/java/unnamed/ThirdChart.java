package unnamed;

/**
 * The third chart of the game's part set.
 */
public final class ThirdChart extends ChartBase {
}
