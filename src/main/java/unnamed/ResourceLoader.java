/*
 * Singleton that wraps each image from ImageLoader in a new SheetSprite per call; loadAnimation
 * does exactly what loadImage does. getGauge returns a new MetricsOffsets on every call.
 */
package unnamed;

/**
 * Loads the images of pickups and effects (each call a SheetSprite of its own, the image itself
 * loaded once) and makes the gauges they are drawn at.
 */
public final class ResourceLoader {
    private static final ResourceLoader instance = new ResourceLoader();

    public static ResourceLoader getInstance() {
        return instance;
    }

    public SheetSprite loadImage(String path) {
        return new SheetSprite(ImageLoader.getInstance().load(path));
    }

    public SheetSprite loadAnimation(String path) {
        return loadImage(path);
    }

    public BaseGauge getGauge() {
        return new MetricsOffsets();
    }
}
