/*
 * Singleton that exposes one shared shape object, the rectangle from CollisionShapes, for boxes.
 */
package unnamed;

/**
 * The shape of the drops' collision boxes.
 */
public final class BoundsConfig {
    private static final BoundsConfig instance = new BoundsConfig();
    public final Object collisionShape = CollisionShapes.getInstance().rectangle;

    public static BoundsConfig getInstance() {
        return instance;
    }
}
