package unnamed;

public final class RecoverHandler extends EntityHandler {
    /**
     * The event is ignored; the car is no longer destroyed and its pause menu closes, so its next
     * processTick restarts it.
     */
    public RecoverHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onEvent(GameEvent event) {
        entity.setReadyForExplosion( false );
        ((RaceTrackScreen) entity).setPauseLevel( 0 );
    }
}
