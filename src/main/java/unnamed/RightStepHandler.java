/*
 * Handler bound to one GameEntity that calls stepRight once for every event it receives.
 */
package unnamed;

public final class RightStepHandler extends EntityHandler {
    /**
     * Reacts to events; the event itself is not passed to stepRight.
     */
    public RightStepHandler(GameEntity entity) {
        super(entity);
    }

    @Override
    public final void onEvent(GameEvent event) {
        entity.stepRight();
    }
}
