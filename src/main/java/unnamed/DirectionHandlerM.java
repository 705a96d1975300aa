package unnamed;

public final class DirectionHandlerM extends EntityHandler {
    /**
     * Reacts to events; the event itself is not passed to onDirectionM.
     */
    public DirectionHandlerM(GameEntity entity) {
        super(entity);
    }

    @Override
    public final void onEvent(GameEvent event) {
        entity.onDirectionM();
    }
}
