/*
 * Contract for an object that reports its Owner.
 */
package unnamed;

/**
 * What an ObjectPool keeps and what a dropped effect belongs to: anything with an owner.
 */
public interface PooledObject {
    Owner getOwner();
}
