package unnamed;

public final class ExplodeHandler extends EntityHandler {
    /**
     * The event is ignored; the entity is marked ready for explosion (destroyed).
     */
    public ExplodeHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onEvent (GameEvent event) {
        entity.setReadyForExplosion( true );
    }
}
