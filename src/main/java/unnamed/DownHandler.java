/*
 * An EntityHandler that turns each int value it receives into a call on its entity.
 */
package unnamed;

public final class DownHandler extends EntityHandler {
    /**
     * Passes the value unchanged to the entity's onDown.
     */
    public DownHandler(GameEntity owner) {
        super(owner);
    }

    @Override
    public final void onValue (int i) {
        entity.onDown( i );
    }
}
