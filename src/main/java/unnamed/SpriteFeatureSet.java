/*
 * One shared instance creates the feature once, so every loader checks the same GraphicsFeature
 * object.
 */
package unnamed;

/**
 * The feature for sprite animations; image loaders wait while it is marked changed.
 */
public final class SpriteFeatureSet {
    private static final SpriteFeatureSet instance = new SpriteFeatureSet();
    public final GraphicsFeature spriteFeature = new GraphicsFeature("Sprite Animation");

    public static SpriteFeatureSet getInstance() {
        return instance;
    }
}
