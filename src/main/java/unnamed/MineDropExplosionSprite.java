/*
 * Pooled mine sprite that registers with the dispatcher and plays a sound when placed, and
 * unregisters once it finishes. A collision calls step, which forces its frames to end; the next
 * tick then switches to the explosion animation.
 */
package unnamed;

public final class MineDropExplosionSprite extends ExplosionSprite {
    private final EventDispatcher dispatcher;

    public MineDropExplosionSprite(Location location) {
        super( Animators.getInstance().create(), ResourceLoader.getInstance().loadImage( MineDropResources.getInstance().initName ).getImage(), new CollisionBox( CollisionShapes.getInstance().rectangle, 10, 10 ), location);
        dispatcher = EventDispatcher.getInstance();
    }

    @Override
    public final void setActive ( boolean value ) {
        super.setActive( value );
        if ( isActive() )
            dispatcher.unregister( this );
    }

    @Override
    public final int getValue ( int i ) {
        // The super call is kept for its scoring side effect; the return value is always the full
        // frame count.
        super.getValue ( i );
        return getFrameCount();
    }

    @Override
    public final void step ( int i ) {
        // Ignores i; elapsed becomes frameCount + 1, so the next tick sees the frames as finished.
        elapsed = getFrameCount() + 1;
    }

    @Override
    public final void place( int x, int y, int z ) {
        // Shifts by 5, half the 10 by 10 collision box, and moves the world position instead of
        // setting the inherited place fields.
        this.moveTo( x + 5, y + 5, z );
        dispatcher.register( this );

        SoundQueueHolder.getInstance().add( MineSound.getSound() );
    }
}
