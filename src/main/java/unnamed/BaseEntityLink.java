/*
 * Package-private link that holds the BaseEntity which created it.
 */
package unnamed;

final class BaseEntityLink implements EntityLink {
    /**
     * Reference to {@link BaseEntity}
     */
    final BaseEntity owner;

    BaseEntityLink (BaseEntity owner) {
        this.owner = owner;
    }
}
