/*
 * Routes a numeric input to onUp of the entity held by EntityHandler.
 */
package unnamed;

public final class UpHandler extends EntityHandler {
    /**
     * Passes the value unchanged to the entity's onUp.
     */
    public UpHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onValue(int i ) {
        entity.onUp( i );
    }
}
