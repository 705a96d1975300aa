/*
 * Holds a button's fixed rectangle and key. contains hit-tests touches, and draw paints the
 * optional image, then the frame, then the key's name centred.
 */
package unnamed;

/**
 * One on-screen button of a touch board: its area, its label and the game key it presses.
 */
public final class Unit {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final GameKey key;
    private Widget image;

    public Unit(int x, int y, int width, int height, GameKey key) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.key = key;
    }

    /** A touch button's unit: its key, and its image drawn under the frame. */
    public Unit(int x, int y, int width, int height, TouchButton button) {
        // The key is read from the button now, so a later change to button.gameKey does not reach
        // this unit.
        this(x, y, width, height, button.gameKey);
        image = ImageLoader.getInstance().load(button.imagePath);
    }

    public final GameKey getKey() {
        return key;
    }

    public final boolean contains(int px, int py) {
        // Half-open: x 0 with width 64 accepts px from 0 to 63, so buttons that touch share no
        // pixel.
        return px >= x && py >= y && px < x + width && py < y + height;
    }

    public final void draw(Graphics graphics, int color) {
        if (image != null) {
            graphics.drawWidget(image, x + (width - image.getWidth()) / 2, y + (height - image.getHeight()) / 2, 0);
        }
        graphics.setColor(color);
        graphics.drawRect(x, y, width - 1, height - 1);
        String label = key.getName();
        // Centring example: width 64 and a label 20 wide give x + 22.
        graphics.drawString(label, x + (width - graphics.getFont().stringWidth(label)) / 2,
                y + (height - graphics.getFont().getLineHeight()) / 2, TextAnchor.DEFAULT);
    }
}
