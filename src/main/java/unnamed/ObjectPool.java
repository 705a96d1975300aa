/*
 * Every pool adds itself to a static list when it is built, and each pool keeps all the objects it
 * made plus the free subset. acquire takes from the free list and grows it by one when it is
 * empty. The static release searches every pool for the one that made the object.
 */
package unnamed;

/**
 * Keeps made objects for reuse: acquire hands out a free one (making one more when none is left)
 * and release gives a used one back to the pool that made it.
 */
public class ObjectPool {
    private static final ObjectList pools = new ObjectList();
    private final ObjectList all = new ObjectList();
    private final ObjectList free = new ObjectList();
    private PooledObjectFactory factory;

    public ObjectPool() {
        pools.add(this);
    }

    public final void populate(PooledObjectFactory factory, int count) {
        // The factory is kept for later growth, so populate must run before acquire can make new
        // objects.
        this.factory = factory;
        while (count-- > 0) {
            final PooledObject made = factory.create();
            all.add(made);
            free.add(made);
        }
    }

    public final Object acquire() {
        if (free.size() == 0) {
            populate(factory, 1);
        }
        // Hands out the last free object, so the one released most recently is reused first.
        return free.removeAt(free.size() - 1);
    }

    public static void release(Object used) {
        for (int index = pools.size() - 1; index >= 0; index--) {
            final ObjectPool pool = (ObjectPool) pools.get(index);
            // Only a pool that made the object takes it back, and a second release of an already
            // free object is ignored; an object from no pool changes nothing.
            if (pool.all.contains(used) && !pool.free.contains(used)) {
                pool.free.add(used);
            }
        }
    }
}
