/*
 * Holds one StandardFeature, Collision Filter, created once and shared through getInstance.
 */
package unnamed;

/**
 * Features of the effects: with collisionFilter started, effects hit only cars.
 */
public final class FeatureIds {
    private static final FeatureIds instance = new FeatureIds();
    public final GameFeature collisionFilter = new StandardFeature("Collision Filter");

    public static FeatureIds getInstance() {
        return instance;
    }
}
