package unnamed;

/**
 * Makes sprite sheets from a path and frame size; the default one is the 100 by 100 title logo.
 */
public final class SpriteLoader {
    private static final String[] DEFAULT = {"/title_sprite_100_by_100.png", "100", "100"};

    private SpriteLoader() {
    }

    // Loads the default image ahead, so creating its sheet does not wait for the file.
    public static void prepare() {
        ImageLoader.getInstance().load(DEFAULT[0]);
    }

    public static String[] defaultConfig() {
        return DEFAULT;
    }

    public static SpriteSheet create(String[] config) {
        return new SpriteSheet(ImageLoader.getInstance().load(config[0]),
                Integer.parseInt(config[1]), Integer.parseInt(config[2]));
    }
}
