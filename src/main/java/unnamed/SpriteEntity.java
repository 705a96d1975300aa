/*
 * Holds place fields and a depth for subclasses; depth starts at 0, isEffect answers false until a
 * subclass overrides it, and draw simply calls paint.
 */
package unnamed;

/**
 * A pickup or effect in the race world: a GameEntity drawn by itself, reused from its pool and
 * kept in SpriteSource while it is shown.
 */
public abstract class SpriteEntity extends GameEntity implements GameObject, Part, GameListener, ExpiringEffect {
    /**
     * Set and read only by subclasses or the package; this class never uses them.
     */
    protected int placeX, placeY, placeZ;
    protected int depth;

    protected SpriteEntity(Owner owner, CollisionBox box, Location location) {
        super(owner, box, location);
    }

    public boolean isEffect() {
        return false;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void draw(Graphics graphics) {
        paint(graphics);
    }
}
