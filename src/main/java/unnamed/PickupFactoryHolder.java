/*
 * Singleton ObjectPool with a private constructor, reached only through getInstance.
 */
package unnamed;

public final class PickupFactoryHolder extends ObjectPool {
    private static PickupFactoryHolder instance = new PickupFactoryHolder();

    private PickupFactoryHolder () { }

    public static PickupFactoryHolder getInstance () {
        return instance;
    }
}
