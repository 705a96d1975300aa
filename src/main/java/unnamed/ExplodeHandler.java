package unnamed;

public final class ExplodeHandler extends EntityHandler {
    /**
     * The entity must be a car and the event its frame: the car uses its first held pickup of
     * kinds 1 to 3 (drops a mine or fires a live boost), as slot 55 does.
     */
    public ExplodeHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onEvent (GameEvent event) {
        ((RaceTrackScreen) entity).useHeldPickup( (TickContext) event );
    }
}
