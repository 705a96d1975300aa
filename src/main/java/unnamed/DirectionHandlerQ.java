package unnamed;

public final class DirectionHandlerQ extends EntityHandler {
    /**
     * The value is dropped, since onDirectionQ takes no argument.
     */
    public DirectionHandlerQ(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onValue ( int i) {
        entity.onDirectionQ();
    }
}
