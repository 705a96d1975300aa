/*
 * Sends every event to the bound entity's onForward.
 */
package unnamed;

public final class ForwardHandler extends EntityHandler {
    public ForwardHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onEvent(GameEvent event) {
        entity.onForward ( event );
    }
}
