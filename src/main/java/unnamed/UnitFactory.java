/*
 * Shared singleton that owns one UnitFactoryConfig, so every caller gets the same layout object
 * through getConfig.
 */
package unnamed;

/**
 * Holds the layout that makes the touch board's buttons.
 */
public final class UnitFactory {
    private static final UnitFactory instance = new UnitFactory();
    private final UnitFactoryConfig config = new UnitFactoryConfig();

    public static UnitFactory getInstance() {
        return instance;
    }

    public final UnitFactoryConfig getConfig() {
        return config;
    }
}
