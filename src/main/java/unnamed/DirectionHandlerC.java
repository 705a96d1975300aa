package unnamed;

public final class DirectionHandlerC extends EntityHandler {
    /**
     * Passes the value unchanged to the entity's onDirectionC.
     */
    public DirectionHandlerC(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onValue(int i ) {
        entity.onDirectionC( i );
    }
}
