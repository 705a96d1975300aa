/*
 * World object that carries an Owner, an array of tile parts, an optional pickup finder, a
 * ready-for-explosion flag and its last set position. Handlers compare owners by identity to skip
 * same-owner collisions. ExplosionEffect and RecoverHandler drive the explosion flag, and
 * TilePickupFinder reads the tiles.
 */
package unnamed;

public class GameEntity extends WorldObject {
    protected PartRenderable[] tiles;
    private boolean readyForExplosion;
    private int x, y, z ;
    private TilePickupFinder pickupFinder;
    private Owner owner;

    public GameEntity( Owner owner, CollisionBox tileSet, Location map ) {
        super(tileSet, map);
        this.owner = owner;
    }

    public static void triggerExplosion () { }
    public static void triggerRecovery () { }
    public static void triggerSpecialA () { }
    public static void triggerSpecialB () { }

    @Override
    public void paint (Graphics gr) {
        super.paint( gr );
    }

    public final void setOwner ( Owner owner ) {
        this.owner = owner;
    }

    public final void setPickupFinder ( TilePickupFinder finder ) {
        this.pickupFinder = finder;
    }

    public final void setTiles ( PartRenderable[] tiles ) {
        this.tiles = tiles;
    }

    /**
     * The base getValue, step and isActive throw through rethrow; subclasses such as
     * ExplosionEffect and PickupSprite override them.
     */
    public int getValue ( int i ) {
        try {
            throw new Exception( "Not Implemented" );
        } catch ( Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    public void setPosition (int x, int y, int z) {
        // moveTo sets the world position; the x and y copies kept here are read only by toString.
        moveTo( x, y, z );
        this.x = x;
        this.y = y;
        this.z = z;
    }

    protected final void setReadyForExplosion ( boolean value ) {
        // ExplosionEffect.tick sets this after a hit, and start and RecoverHandler clear it.
        this.readyForExplosion = value;
    }

    public void step ( int i ) {
        try {
            throw new Exception( "Not Implemented" );
        } catch ( Throwable thrown ) {
            throw rethrow( thrown );
        }
    }
    public void onForward ( GameEvent event ) { }

    /**
     * Gets the current {@link Owner} Instance assigned to the {@link GameEntity}
     * @return EntityOwner
     */
    @Override
    public final Owner getOwner() {
        // HandlerBase.canCollideWith compares this reference by identity.
        return owner;
    }

    public boolean isActive () {
        try {
            throw new Exception( "Not Implemented" );
        } catch ( Throwable thrown ) {
            throw rethrow( thrown );
        }
    }

    public final boolean isReadyForExplosion () {
        return readyForExplosion;
    }

    public final TilePickupFinder getPickupFinder () {
        return pickupFinder;
    }

    @Override
    public String toString () {
        LogBuilder builder = new LogBuilder();

        builder.append( super.toString() );
        builder.append( "\n" );
        // owner must be non-null here; the pickup finder line is added only when a finder is set.
        builder.append( owner.toString() );
        if ( pickupFinder != null ) {
            builder.append( "\n" );
            builder.append( pickupFinder.toString() );
        }
        builder.append( "\n" );
        builder.append( "ReadyForExplosion: " );
        builder.append( readyForExplosion );
        builder.append( "\n" );
        builder.append( "init" );
        builder.append( " " );
        builder.append( "x: " );
        builder.append( x );
        builder.append( "y: " );
        builder.append( y );
        return builder.toString();
    }

    public final PartRenderable[] getTiles () {
        return tiles;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow ( Throwable thrown ) throws T {
        // Erased cast: the Throwable is thrown unchanged, and the RuntimeException return type
        // allows callers to write throw rethrow(...).
        throw (T) thrown;
    }
}
