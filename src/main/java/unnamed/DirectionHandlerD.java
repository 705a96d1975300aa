package unnamed;

public final class DirectionHandlerD extends EntityHandler {
    /**
     * Passes the value unchanged to the entity's onDirectionD.
     */
    public DirectionHandlerD(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onValue (int i) {
        entity.onDirectionD( i );
    }
}
