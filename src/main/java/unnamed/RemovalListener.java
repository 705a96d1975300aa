/*
 * Singleton whose onRemoved takes a sprite out of the SpriteSource and then hands it to
 * ObjectPool.release.
 */
package unnamed;

/**
 * Takes a collected pickup or an ended effect out of the race world and back to its pool.
 */
public final class RemovalListener {
    private static final RemovalListener instance = new RemovalListener();

    public static RemovalListener getInstance() {
        return instance;
    }

    public void onRemoved(SpriteEntity sprite) {
        // Removal comes before release, so the sprite is no longer listed in the world when it
        // goes back to the pool.
        SpriteSource.getInstance().remove(sprite);
        ObjectPool.release(sprite);
    }
}
