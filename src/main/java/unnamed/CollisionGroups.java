/*
 * Singleton holding the explosion CollisionGroup for handlers to return and compare by identity.
 */
package unnamed;

/**
 * The collision groups.
 */
public final class CollisionGroups {
    private static final CollisionGroups instance = new CollisionGroups();
    public final CollisionGroup explosion = new CollisionGroup();

    public static CollisionGroups getInstance() {
        return instance;
    }
}
