/*
 * Only holds the image reference, which never changes after construction.
 */
package unnamed;

/**
 * An image of animation frames side by side; the sprite made from it cuts the frames.
 */
public class SpriteSheet {
    private final Widget image;

    public SpriteSheet(Widget image) {
        this.image = image;
    }

    public final Widget getImage() {
        return image;
    }
}
