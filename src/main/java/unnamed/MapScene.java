/*
 * Forwards sprites placed through the SpriteLayer interface to the shared SpriteSource, using one
 * shared instance.
 */
package unnamed;

/**
 * The race scene: pieces placed on the map join the race world's sprites.
 */
public final class MapScene implements SpriteLayer {
    private static final MapScene instance = new MapScene();

    public static MapScene getInstance() {
        return instance;
    }

    @Override
    public final void addSprite(ClickablePickupSprite sprite) {
        // The cast requires every sprite passed in to also be a SpriteEntity; any other sprite
        // throws ClassCastException.
        SpriteSource.getInstance().add((SpriteEntity) sprite);
    }
}
