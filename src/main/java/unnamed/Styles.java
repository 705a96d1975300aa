/*
 * The flags are combined with bitwise OR into one anchor int, made once on the shared instance.
 */
package unnamed;

/**
 * Drawing styles: the anchor a car's sprite is drawn with (TOP|LEFT at the car's position).
 */
public final class Styles {
    private static final Styles instance = new Styles();
    public final int raceStyle = CanvasRenderer.TOP | CanvasRenderer.LEFT;

    public static Styles getInstance() {
        return instance;
    }
}
