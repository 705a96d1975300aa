/*
 * Caches Integer objects for ids 0 to 1023 in a lazily filled array, so equal ids in that range
 * share one object. Ids outside the range get Integer.valueOf on each call. The other lookup names
 * all delegate to get.
 */
package unnamed;

/**
 * Shared Integer objects for small ids, so ids used as keys and labels are made once.
 */
public final class ResourceIds {
    private static final ResourceIds instance = new ResourceIds();
    private Integer[] ids = new Integer[1024];

    public static ResourceIds getInstance() {
        return instance;
    }

    public final Integer get(int id) {
        // Ids outside the range are not cached; for example, two calls to get(2000) may return
        // distinct objects.
        if (id < 0 || id >= this.ids.length) {
            return Integer.valueOf(id);
        }
        if (this.ids[id] == null) {
            this.ids[id] = Integer.valueOf(id);
        }
        return this.ids[id];
    }

    public final Integer getId(int id) { return get(id); }
    public final Integer valueOf(int id) { return get(id); }
    public final Integer getKey(int id) { return get(id); }
    public final Integer wrap(int id) { return get(id); }
    public final Integer getResourceId(int id) { return get(id); }

    public final void reset() {
        // After reset, objects returned earlier are no longer the cached ones, so identity with
        // later results is lost.
        this.ids = new Integer[1024];
    }
}
