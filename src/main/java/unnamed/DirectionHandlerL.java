package unnamed;

public final class DirectionHandlerL extends EntityHandler {
    /**
     * Reacts to events; the event itself is not passed to onDirectionL.
     */
    public DirectionHandlerL(GameEntity entity) {
        super(entity);
    }

    @Override
    public final void onEvent(GameEvent event) {
        entity.onDirectionL();
    }
}
