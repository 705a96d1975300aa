package unnamed;

/**
 * Event Reference handler
 */
public class HandlerBase extends CollisionHandler {
    /**
     * Default Constructor with overridden boolean
     * @param owner Owner of the Handler
     */
    public HandlerBase ( WorldObject owner ) {
        super ( owner, true );
    }

    /**
     * Owner and event must both be GameEntity; the owner steps by the other's getValue(0).
     */
    @Override
    public void onCollision( WorldObject event ) {
        ((GameEntity) owner).step( ((GameEntity) event).getValue( 0 ) );
    }

    @Override
    public boolean canCollideWith ( WorldObject event ) {
        // Objects with the same owner reference never collide.
        return owner.getOwner() != event.getOwner() ? super.canCollideWith( event ) : false;
    }
}
