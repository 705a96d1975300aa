/*
 * Pooled, timed explosion sprite. The pool places and starts it against a target sprite, and each
 * tick adds the timing's tick to elapsed; collisions add to elapsed through step. While frames
 * remain, getValue pays frameCount minus elapsed into the score sink. Once the frames are spent,
 * tick either plays the explosion animation to its last frame (when the controller saw a hit) or
 * calls setActive(true) at once. That call swaps in the null sink and reports the effect for
 * removal.
 */
package unnamed;

public class ExplosionEffect extends SpriteEntity {
    protected int elapsed;
    private PooledObject target;
    private int frameCount;
    private EffectTiming timing;
    private ExplosionSpriteController spriteController;
    private boolean active;
    protected ScoreSink counter;
    protected Renderable defaultRenderer;
    private Renderable currentRenderer, nextRenderer;
    private Animator animator;
    private final int sentinel;

    private ExplosionEffect( Animator animator, Renderable defaultRenderer, Renderable nextRenderer, CollisionBox tileSet, Location map, byte b ) {
        super( Owners.getInstance().environment, tileSet, map );
        active          = true;
        // The null-object sink lets getValue add points before start supplies a real sink.
        counter         = NullScoreCounter.getInstance();
        this.defaultRenderer = defaultRenderer;
        currentRenderer = this.defaultRenderer;
        this.nextRenderer  = nextRenderer;
        this.animator = animator;
        sentinel        = -1;
    }

    protected ExplosionEffect(Animator animator, Renderable defaultRenderer, CollisionBox tileSet, Location map ) {
        this( animator, defaultRenderer, ResourceLoader.getInstance().loadAnimation( "/explosion_sprite_15_by_15.png" ).getAnimation(), tileSet, map, (byte) 0 );
    }

    private boolean isFinishedFrames() {
        // A negative elapsed also counts as finished; elapsed equal to frameCount is not finished
        // and scores 0.
        return elapsed > frameCount || elapsed < 0;
    }

    protected final int getFrameCount () {
        return frameCount;
    }

    public void start ( PooledObject spriteTarget, short angle, short z, EffectTiming timing, ScoreSink counter ) {
        this.timing         = timing;
        // setHandler must already have installed an ExplosionSpriteController, because attachTo is
        // called on it below.
        this.setReadyForExplosion ( false );
        this.currentRenderer = defaultRenderer;
        ((AnimatedRenderable) nextRenderer).setSpeed( 0 );
        target              = spriteTarget;
        spriteController.attachTo(this.target);
        this.setOwner( target.getOwner() );
        // A null counter keeps whatever sink the effect already held.
        if ( counter != null )
            this.counter = counter;
        elapsed = 0;
        frameCount = timing .getDuration();
        // With false, setActive only clears the flag; the sink reset and removal run only for
        // true.
        setActive( false );
        animator.start( timing.getMode(), angle, z );
    }

    @Override
    public void paint( Graphics gr ) {
        Location location = getLocation();

        int x = location.getX() - getOffsetX();
        int y = location.getY() - getOffsetY();

        currentRenderer.draw( gr, x, y );
    }

    @Override
    public final void setHandler ( CollisionHandler handler ) {
        super.setHandler( handler );
        // Caches the handler for start. A handler of any other type throws ClassCastException
        // here.
        spriteController = (ExplosionSpriteController) getHandler();
    }

    public void setActive ( boolean value ) {
        active = value;
        if ( active ) {
            counter = NullScoreCounter.getInstance();

            RemovalListener objectListener = RemovalListener.getInstance();
            objectListener.onRemoved( this );
        }
    }

    @Override
    public int getValue ( int i ) {
        int value;

        if ( !isFinishedFrames () ) {
            // Example: frameCount 100 and elapsed 30 give 70, and 70 times the multiplier is added
            // to the sink.
            value = frameCount - elapsed;
            counter.add ( ScoreSettings.getInstance().getMultiplier() * value );
        }
        else
            value = 0;

        return value;
    }

    protected final Renderable getCurrentRenderer () {
        return currentRenderer;
    }

    public void tick ( GameEvent event ) {
        if ( isFinishedFrames() && !active ) {
            // Frames are spent and the effect has not yet finished: it plays the explosion, starts
            // it, or finishes silently.
            if ( isReadyForExplosion() ) {
                AnimatedRenderable renderer = (AnimatedRenderable) currentRenderer;
                // Advances one frame per tick; on the last frame the effect finishes.
                if ( renderer.getFrame() < renderer.getFrameCount() - 1)
                    renderer.nextFrame();
                else
                    setActive( true );
            } else if ( ((ExplosionSpriteController) getHandler()).isFinished() ) {
                // The controller recorded a collision, so the effect switches to the explosion
                // animation and marks itself ready; later ticks then play it.
                currentRenderer = nextRenderer;
                animator.stop ();
                SoundQueueHolder.getInstance().add( ExplosionSound.getSound() );
                this.setReadyForExplosion( true );
            } else setActive( true );
        }

        // Runs on every tick, including after the effect has finished.
        animator.update ( this );
        elapsed += timing.getTick();
    }

    @Override
    public void step ( int i ) {
        // HandlerBase passes the other object's getValue here; the value is squared, so 3 adds 9.
        elapsed += ( i * i );
    }

    public void place ( int x, int y, int z ) {
        // Stores the coordinates in inherited fields; it does not move the world position.
        placeX = x; placeY = y; placeZ = z;
    }

    @Override
    public final boolean isActive () {
        return active;
    }
    public final PooledObject getTarget() {
        return target;
    }

    @Override
    public final boolean isEffect() {
        return true;
    }

    @Override
    public final int getDepth() { return 0; }
}
