/*
 * A handler bound to one game entity; onValue hands each integer straight to the entity's onLeft.
 */
package unnamed;

public final class LeftHandler extends EntityHandler {
    /**
     * Passes the value unchanged to the entity's onLeft.
     */
    public LeftHandler(GameEntity entity) {
        super(entity);
    }

    @Override
      public final void onValue ( int i ) {
          entity.onLeft ( i );
    }

}
