/*
 * A stateless singleton; getInstance always returns the one instance created when the class loads.
 */
package unnamed;

/**
 * The angle factory the debug reset prepares (by building it) before the game restarts.
 */
public final class AngleFactory {
    private static final AngleFactory instance = new AngleFactory();

    public static AngleFactory getInstance() {
        return instance;
    }
}
