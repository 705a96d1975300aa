/*
 * Wraps an image in a Part that remembers the position and layer set on it and draws the image
 * there.
 */
package unnamed;

/**
 * Makes the HUD icon of a pickup kind: its image drawn where the parts list places it.
 */
public final class IconFactory {
    public static Part create(final Renderable image, final int width, final int height) {
        return new Part() {
            // Until setPosition is called these are 0, so the icon draws at the origin on layer 0.
            private int x, y, layer;

            @Override
            public void setPosition(int x, int y, int layer) {
                this.x = x;
                this.y = y;
                this.layer = layer;
            }

            @Override
            public int getLayer() {
                return layer;
            }

            @Override
            public void draw(Graphics graphics) {
                image.draw(graphics, x, y);
            }
        };
    }
}
