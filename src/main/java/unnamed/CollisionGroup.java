package unnamed;

/**
 * The group a collision handler belongs to, compared by identity.
 */
public final class CollisionGroup {
}
