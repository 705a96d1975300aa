package unnamed;

public final class ClickablePickupSprite extends PickupSprite {
    private final EventDispatcher listener;

    public ClickablePickupSprite() {
        // A ScaledMetrics location is used so handleEvent can cast getLocation back to it.
        super( new ScaledMetrics(), (byte) 0);
        listener = EventDispatcher.getInstance();
    }

    public final void handleEvent ( Adjuster event ) {
        ((ScaledMetrics) getLocation()).setAdjuster ( event );
        listener.register( (PooledObject) this );
    }

    @Override
    public final void setCollectable ( boolean value ) {
        super.setCollectable( value );
        // Once collected, stop receiving the events registered for in handleEvent.
        if ( isActive() )
            listener.unregister( (GameListener) this );
    }
}
