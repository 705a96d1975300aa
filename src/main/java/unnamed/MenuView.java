/*
 * Fills a rectangle of its current size in its fixed colour at the given point; the size can
 * change after construction, the colour cannot.
 */
package unnamed;

/**
 * The filled background box of the touch menu panel.
 */
public final class MenuView extends MenuViewBase {
    private int width;
    private int height;
    private final int color;

    public MenuView(int width, int height, int color) {
        this.width = width;
        this.height = height;
        this.color = color;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void draw(Graphics graphics, int x, int y) {
        // The colour is set again on every draw, because the shared Graphics may hold another
        // colour by then.
        graphics.setColor(color);
        graphics.fillRect(x, y, width, height);
    }
}
