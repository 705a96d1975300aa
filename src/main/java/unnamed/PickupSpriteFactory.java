/*
 * Builds a new ClickablePickupSprite for each pool request.
 */
package unnamed;

public final class PickupSpriteFactory implements PooledObjectFactory {
    @Override
    public final PooledObject create() {
        return new ClickablePickupSprite();
    }
}
