/*
 * Draws one frame of a vertical strip image at the set position; the frame index chooses which
 * band of rows is copied.
 */
package unnamed;

/**
 * A sprite showing one frame of an image whose frames are stacked from top to bottom.
 */
public class FrameSprite {
    private final Widget image;
    private final int frameWidth;
    private final int frameHeight;
    private int x;
    private int y;
    private int frame;

    public FrameSprite(Widget image, int frameWidth, int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void setFrame(int frame) {
        this.frame = frame;
    }

    public final void paint(Graphics graphics) {
        // Frame n starts at y = n * frameHeight, so with 32-pixel frames, frame 3 is copied from
        // rows 96 to 127 of the image.
        graphics.drawWidgetRegion(image, 0, frame * frameHeight, frameWidth, frameHeight, 0, x, y, 16 | 4);
    }
}
