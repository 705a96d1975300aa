/*
 * One shared instance; put, get and clear lock it, but getPool hands out the live list without
 * locking.
 */
package unnamed;

import java.util.Hashtable;

/**
 * The sprites the image loaders made, by resource path; the pool lists them in load order.
 */
public final class SpriteRegistry {
    private static final SpriteRegistry instance = new SpriteRegistry();
    private final Hashtable sprites = new Hashtable();
    private final ObjectList pool = new ObjectList();

    public static SpriteRegistry getInstance() {
        return instance;
    }

    public synchronized void put(String key, Object sprite) {
        // A repeated key replaces the table entry while the pool still gains the new sprite, so
        // the pool can hold more objects than the table; Hashtable throws on a null key or sprite.
        sprites.put(key, sprite);
        pool.add(sprite);
    }

    public synchronized Object get(String key) {
        return sprites.get(key);
    }

    public ObjectList getPool() {
        return pool;
    }

    public synchronized void clear() {
        sprites.clear();
        pool.clear();
    }
}
