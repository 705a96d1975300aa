package unnamed;

public final class DirectionHandlerN extends EntityHandler {
    /**
     * Reacts to events; the event itself is not passed to onDirectionN.
     */
    public DirectionHandlerN(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onEvent(GameEvent event) {
        entity.onDirectionN();
    }
}
