/*
 * Lets a sprite maker act as a pool factory: create defaults to createSprite.
 */
package unnamed;

/**
 * A pool factory whose objects are race sprites.
 */
public interface ObjectFactory extends PooledObjectFactory {
    GameObject createSprite();

    @Override
    default PooledObject create() {
        return createSprite();
    }
}
