package unnamed;

public final class ExplodeHandler extends EntityHandler {
    /**
     * The event and entity are ignored; only the static explosion hook fires.
     */
    public ExplodeHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onEvent (GameEvent event) {
        GameEntity.triggerExplosion();
    }
}
