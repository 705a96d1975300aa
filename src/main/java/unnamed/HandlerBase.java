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
     * Owner and other must both be GameEntity; the owner steps by the other's getValue(0).
     */
    @Override
    public void onCollision( WorldObject other ) {
        ((GameEntity) owner).step( ((GameEntity) other).getValue( 0 ) );
    }

    @Override
    public boolean canCollideWith ( WorldObject other ) {
        // Objects with the same owner reference never collide.
        return owner.getOwner() != other.getOwner() ? super.canCollideWith( other ) : false;
    }
}
