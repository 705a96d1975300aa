/*
 * Base collision handler bound to one owner, with an enabled flag and no-op defaults for group and
 * collision response that subclasses override.
 */
package unnamed;

/**
 * Decides what happens when its owner's box meets another object's box; SpriteSource runs the checks.
 */
public class CollisionHandler {
    protected final WorldObject owner;
    /**
     * Can only be switched on here; the shown class has no way to turn it off.
     */
    private boolean enabled;

    public CollisionHandler(WorldObject owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    public final void enable() {
        enabled = true;
    }

    public CollisionGroup getCollisionGroup() {
        // Null means the handler belongs to no group.
        return null;
    }

    public boolean canCollideWith(WorldObject other) {
        // A disabled handler collides with nothing, and the owner never collides with itself.
        return enabled && other != owner;
    }

    public void onCollision(WorldObject other) {
    }
}
