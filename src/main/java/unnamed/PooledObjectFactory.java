/*
 * Contract for building a new pooled object on request.
 */
package unnamed;

/**
 * Makes the objects an ObjectPool hands out.
 */
public interface PooledObjectFactory {
    PooledObject create();
}
