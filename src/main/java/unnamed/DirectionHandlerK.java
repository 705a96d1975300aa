package unnamed;

public final class DirectionHandlerK extends EntityHandler {
    /**
     * Reacts to events; the event itself is not passed to onDirectionK.
     */
    public DirectionHandlerK(GameEntity entity) {
        super(entity);
    }

    @Override
    public final void onEvent(GameEvent event) {
        entity.onDirectionK();
    }
}
