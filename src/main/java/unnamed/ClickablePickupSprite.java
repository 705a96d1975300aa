/*
 * Pickup sprite placed through a ScaledMetrics location. handleEvent sets that location's adjuster
 * and registers the sprite with the shared dispatcher.
 */
package unnamed;

public final class ClickablePickupSprite extends PickupSprite {
    private final EventDispatcher dispatcher;

    public ClickablePickupSprite() {
        super( new ScaledMetrics(), (byte) 0);
        dispatcher = EventDispatcher.getInstance();
    }

    public final void handleEvent ( Adjuster adjuster ) {
        ((ScaledMetrics) getLocation()).setAdjuster ( adjuster );
        dispatcher.register( this );
    }

    @Override
    public final void setCollectable ( boolean value ) {
        super.setCollectable( value );
        // isActive reports the collectable flag, so the sprite leaves the dispatcher once it has
        // been collected.
        if ( isActive() )
            dispatcher.unregister( this );
    }
}
