/*
 * Creates a BaseEntityLink pointing back at the new entity.
 */
package unnamed;

public abstract class BaseEntity {
    /**
     * Reference to BaseEntityLink
     */
    private final EntityLink delegate;

    public BaseEntity () {
        delegate = new BaseEntityLink ( this );
    }
}
