/*
 * A static helper only; each call makes a new Background over the given area.
 */
package unnamed;

/**
 * Makes the background of an area, in the default style's colour.
 */
public final class BackgroundFactory {
    private BackgroundFactory() {
    }

    public static Background create(ScreenSize size) {
        return new Background(size, DefaultStyle.getInstance().color);
    }
}
