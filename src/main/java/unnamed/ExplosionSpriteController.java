/*
 * Collision handler for explosions. attachTo resets the hit flag and names the source sprite for
 * the filter, and the first accepted collision sets the flag that ExplosionEffect.tick polls.
 */
package unnamed;

public final class ExplosionSpriteController extends HandlerBase {
    private final SpriteSource spriteSource = SpriteSource.getInstance();
    private boolean finished;
    protected CollisionFilter filter;

    public ExplosionSpriteController (WorldObject link) {
        super( link );
        finished = false;
        enable();

        GameFeatureManager manager = GameFeatureManager.getInstance();
        // The feature flag is read once, so the choice of filter is fixed for this controller's
        // lifetime.
        filter = manager.isStarted( FeatureIds.getInstance().collisionFilter ) ? new CollisionFilter() : new LegacyCollisionFilter();
    }

    @Override
    public final CollisionGroup getCollisionGroup() {
        return CollisionGroups.getInstance().explosion;
    }

    public final void attachTo ( PooledObject sprite ) {
        finished = false;
        filter.setSource(sprite);
    }

    @Override
    public final void onCollision (WorldObject other) {
        // The HandlerBase step runs first, then the hit is recorded.
        super.onCollision(other);
        finished = true;
    }

    @Override
    public final boolean canCollideWith(WorldObject other) {
        // && binds tighter than ?:, so the base check runs only when the filter accepts and the
        // two owners differ.
        return filter.accepts(other) && owner.getOwner() != other.getOwner() ? super.canCollideWith(other) : false;
    }

    public final boolean isFinished () {
        return finished;
    }
}
