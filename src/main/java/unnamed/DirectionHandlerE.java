package unnamed;

public final class DirectionHandlerE extends EntityHandler {
    /**
     * Passes the value unchanged to the entity's onDirectionE.
     */
    public DirectionHandlerE(GameEntity entity) {
        super(entity);
    }

    @Override
    public final void onValue(int i) {
        entity.onDirectionE(i);
    }
}
