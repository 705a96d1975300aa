/*
 * Pickup sprite with a passive handler and a zero-size collision box. setItem assigns its item and
 * renderer, and collect marks it collectable, which also reports it for removal.
 */
package unnamed;

public class PickupSprite extends SpriteEntity implements Collectable {
    private PickupItem item;
    private boolean collectable;
    private Renderable renderer;

    private PickupSprite(Location location) {
        super ( Owners.getInstance().environment, new CollisionBox ( CollisionShapes.getInstance().rectangle, 0, 0 ), location );
        setHandler ( PassiveHandler.getInstance() );
        // The drawn size is 10 by 10, though the collision box built above is 0 by 0.
        setWidth( 10 );
        setHeight( 10 );
    }

    public PickupSprite( Location location, byte b) {
        this ( location );
    }

    @Override
    public final PickupItem getItem() {
        return item;
    }

    @Override
    public final void paint (Graphics gr) {
        Location location = getLocation();
        int x = location.getX();
        int y = location.getY();
        // Draws at the raw location with no offset; renderer is null until setItem runs.
        renderer.draw( gr, x, y );
    }

    public final void setItem ( PickupItem item,  Renderable renderer ) {
        this.item = item;
        this.renderer = renderer;
        // Resets the flag so a reused pooled sprite starts out uncollected.
        setCollectable ( false );
    }

    public void setCollectable (boolean collectable) {
        this.collectable = collectable;
        if ( this.collectable ) {
            RemovalListener objectListener = RemovalListener.getInstance();
            // Only the true case notifies removal; clearing the flag does nothing more.
            objectListener.onRemoved ( this );
        }
    }

    @Override
    public final int getValue(int i) {
        // Returns 0, so an object that collides with this sprite steps by 0.
        return 0;
    }

    @Override
    public final void collect() {
        setCollectable( true );
    }

    @Override
    public final void step(int i) { }

    @Override
    public final boolean isActive() {
        return collectable;
    }
}
