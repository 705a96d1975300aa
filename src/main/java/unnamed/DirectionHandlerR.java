package unnamed;

public final class DirectionHandlerR extends EntityHandler {
    /**
     * The value is dropped, since onDirectionR takes no argument.
     */
    public DirectionHandlerR(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onValue (int i) {
        entity.onDirectionR();
    }
}
