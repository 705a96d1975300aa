package unnamed;

/**
 * An image cut into equal frames, row by row; paint draws one frame.
 */
public class SpriteSheet {
    private final Widget image;
    private final int frameWidth;
    private final int frameHeight;

    public SpriteSheet(Widget image, int frameWidth, int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public final Widget getImage() {
        return image;
    }

    public final int getFrameCount() {
        return (image.getWidth() / frameWidth) * (image.getHeight() / frameHeight);
    }

    public void paint(Graphics graphics, int frame, int x, int y) {
        int columns = image.getWidth() / frameWidth;
        graphics.drawWidgetRegion(image, (frame % columns) * frameWidth, (frame / columns) * frameHeight,
                frameWidth, frameHeight, 0, x, y, 0);
    }
}
