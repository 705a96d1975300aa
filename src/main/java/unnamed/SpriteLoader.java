/*
 * Has no instances; create wraps whatever ImageLoader returns for the path in a new SpriteSheet on
 * each call, and defaultConfig gives the default path itself, not a sheet.
 */
package unnamed;

/**
 * Makes sprite sheets from an image path; the default one is the 100 by 100 title logo.
 */
public final class SpriteLoader {
    private static final String DEFAULT = "/title_sprite_100_by_100.png";

    private SpriteLoader() {
    }

    // Loads the default image ahead, so creating its sheet does not wait for the file.
    public static void prepare() {
        ImageLoader.getInstance().load(DEFAULT);
    }

    public static String defaultConfig() {
        return DEFAULT;
    }

    public static SpriteSheet create(String path) {
        return new SpriteSheet(ImageLoader.getInstance().load(path));
    }
}
