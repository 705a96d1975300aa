/*
 * A handler whose onEvent makes the owning entity take one stepLeft per event, whatever the event
 * holds.
 */
package unnamed;

public final class LeftStepHandler extends EntityHandler {
    /**
     * Reacts to events; the event itself is not passed to stepLeft.
     */
    public LeftStepHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onEvent(GameEvent event) {
        entity.stepLeft();
    }
}
