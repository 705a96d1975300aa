/*
 * Holds one shared environment owner with id 0, so everything no car owns compares against that
 * single instance.
 */
package unnamed;

/**
 * Owners of things no car owns; environment owns pickups on the track and effects not dropped yet.
 */
public final class Owners {
    private static final Owners instance = new Owners();
    public final Owner environment = new Owner(0);

    public static Owners getInstance() {
        return instance;
    }
}
