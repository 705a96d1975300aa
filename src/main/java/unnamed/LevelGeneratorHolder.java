/*
 * Singleton that rebuilds level data into one PathTracker.
 */
package unnamed;

public final class LevelGeneratorHolder extends TileLayerUpdater {
    private static final LevelGeneratorHolder instance = new LevelGeneratorHolder();
    private final PathTracker generator;

    private LevelGeneratorHolder() {
        generator = new PathTracker();
    }

    public static LevelGeneratorHolder getInstance() {
	    return instance;
    }

    public final PathTracker generateLevel ( TileLayer layer, int[][] inputArray ) {
        Logger.log ( "Start", this, "getInstance" );

        // The same tracker is reset and returned on every call, so earlier results are
        // overwritten.
        generator.reset();
        // Clears shared state before update refills it.
        SharedState.getState().clear();
        update(layer, generator, inputArray);
        return generator;
    }
}
