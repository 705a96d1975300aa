/*
 * Makes one shared set of named config values when the class loads, each with its starting value;
 * only the screen size class depends on the device.
 */
package unnamed;

/**
 * The game's numeric settings: orientation sensor table, screen orientation (2 to 5, selects
 * the resource file endings), screen size class (2 small, 3 larger: the car images), speed
 * assist level and difficulty (0 easy, 1 normal, 2 hard).
 */
public final class OrientationConfigs {
    private static final OrientationConfigs instance = new OrientationConfigs();
    public final GameFeature orientationFeature = new GameFeature("Orientation Config");
    public final ConfigValue orientationConfig = new ConfigValue("Orientation Config", 0);
    public final ConfigValue orientation = new ConfigValue("Orientation", 2);
    public final ConfigValue screenSize;
    public final ConfigValue speedLevel = new ConfigValue("Speed Level", 1);
    public final ConfigValue difficultyLevel = new ConfigValue("Difficulty", 1);

    private OrientationConfigs() {
        Screen screen = Screen.getInstance();
        // The shorter screen side picks the class: 176 by 220 gives 2, and 240 by 320 gives 3.
        int side = Math.min(screen.getWidth(), screen.getHeight());
        screenSize = new ConfigValue("Screen Size", side < 240 ? 2 : 3);
    }

    public static OrientationConfigs getInstance() {
        return instance;
    }
}
