package unnamed;

public final class DirectionHandlerF extends EntityHandler {
    /**
     * Passes the value unchanged to the entity's onDirectionF.
     */
    public DirectionHandlerF(GameEntity entity) {
        super(entity);
    }

    @Override
      public final void onValue ( int i ) {
          entity.onDirectionF ( i );
    }

}
