/*
 * Turns any event into one stepUp call on the entity held by EntityHandler.
 */
package unnamed;

public final class UpStepHandler extends EntityHandler {
    /**
     * Reacts to events; the event itself is not passed to stepUp.
     */
    public UpStepHandler(GameEntity entity) {
        super(entity);
    }

    @Override
    public final void onEvent(GameEvent event) {
        entity.stepUp();
    }
}
