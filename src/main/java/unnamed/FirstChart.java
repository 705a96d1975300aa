package unnamed;

/**
 * The first chart of the game's part set.
 */
public final class FirstChart extends ChartBase {
}
