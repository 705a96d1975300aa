/*
 * An EntityHandler that answers every GameEvent, whatever its kind, with one stepDown on its
 * entity.
 */
package unnamed;

public final class DownStepHandler extends EntityHandler {
    /**
     * Reacts to events; the event itself is not passed to stepDown.
     */
    public DownStepHandler(GameEntity entity) {
        super(entity);
    }

    @Override
    public final void onEvent(GameEvent event) {
        entity.stepDown();
    }
}
