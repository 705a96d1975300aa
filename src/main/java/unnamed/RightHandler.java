/*
 * Handler bound to one GameEntity; onValue is its only behaviour.
 */
package unnamed;

public final class RightHandler extends EntityHandler {
    /**
     * Passes the value unchanged to the entity's onRight.
     */
    public RightHandler(GameEntity entity) {
        super(entity);
    }

    @Override
    public final void onValue(int i) {
        entity.onRight(i);
    }
}
