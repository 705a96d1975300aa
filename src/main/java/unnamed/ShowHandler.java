/*
 * Turns each value event into a show call on the owning entity.
 */
package unnamed;

public final class ShowHandler extends EntityHandler {
    /**
     * The value is dropped, since onShow takes no argument.
     */
    public ShowHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onValue (int i) {
        entity.onShow();
    }
}
