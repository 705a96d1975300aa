/*
 * The private constructor runs the default registrations once, when the single shared instance is
 * built on first use of the class.
 */
package unnamed;

/**
 * The tile type ids (TileTypes) that boards are built with, registered on first use.
 */
public final class InstantiationTypeIds {
    private static final InstantiationTypeIds instance = new InstantiationTypeIds();

    private InstantiationTypeIds() {
        DefaultsInit.initDefaults();
    }

    public static InstantiationTypeIds getInstance() {
        return instance;
    }
}
