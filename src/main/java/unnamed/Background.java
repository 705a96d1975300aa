/*
 * Fills the ScreenSize rectangle from its origin over its width and height in one fixed colour.
 * setSize swaps the area so the next draw covers the new one, while the colour never changes.
 */
package unnamed;

/**
 * Fills the area behind a screen or play field with one colour; the HUD's background.
 */
public class Background extends HudRenderer {
    private final int color;
    private ScreenSize size;

    public Background(ScreenSize size, int color) {
        this.size = size;
        this.color = color;
    }

    public void paint(Graphics graphics) {
        graphics.setColor(color);
        graphics.fillRect(size.getOrigin().getX(), size.getOrigin().getY(), size.getWidth(), size.getHeight());
    }

    @Override
    public void draw(Graphics graphics) {
        paint(graphics);
    }

    @Override
    public void setSize(ScreenSize size) {
        this.size = size;
    }
}
