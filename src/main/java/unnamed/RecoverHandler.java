package unnamed;

public final class RecoverHandler extends EntityHandler {
    /**
     * The event is ignored; the entity is no longer ready for explosion (recovered).
     */
    public RecoverHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onEvent(GameEvent event) {
        entity.setReadyForExplosion( false );
    }
}
