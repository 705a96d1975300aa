/*
 * Rejects the object an effect came from and every SpriteEntity; subclasses may narrow this
 * further.
 */
package unnamed;

/**
 * What a dropped effect may hit: neither the object it was dropped from nor another pickup or
 * effect.
 */
public class CollisionFilter {
    protected PooledObject source;

    public final void setSource(PooledObject source) {
        this.source = source;
    }

    public boolean accepts(WorldObject other) {
        // The source is compared by identity; while it is null, only the SpriteEntity test
        // applies.
        return other != source && !(other instanceof SpriteEntity);
    }
}
