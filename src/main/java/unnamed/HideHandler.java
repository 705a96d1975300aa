/*
 * Turns every value the owner receives, zero included, into a call to its onHide.
 */
package unnamed;

public final class HideHandler extends EntityHandler {
    /**
     * The value is dropped, since onHide takes no argument.
     */
    public HideHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onValue ( int i) {
        entity.onHide();
    }
}
