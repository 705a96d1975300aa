/*
 * accepts every object except the filter's own source, compared by reference.
 */
package unnamed;

/**
 * The filter used while the collision filter feature is off: anything but the source.
 */
public final class LegacyCollisionFilter extends CollisionFilter {
    @Override
    public boolean accepts(WorldObject other) {
        return other != source;
    }
}
