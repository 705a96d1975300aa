/*
 * Draws a one-pixel border around the viewport's edges each time the renderer draws.
 */
package unnamed;

/**
 * Outlines the viewport, the touch area of the play screen.
 */
public final class OverlayRenderer extends Renderer {
    private final Viewport viewport;

    public OverlayRenderer(Viewport viewport) {
        this.viewport = viewport;
    }

    @Override
    public final void draw(Graphics graphics) {
        graphics.setColor(0x808080);
        // Width and height are passed minus one, e.g. 100 becomes 99, so that x plus width is the
        // viewport's last pixel column, not the one past it.
        graphics.drawRect(viewport.getX(), viewport.getY(), viewport.getWidth() - 1, viewport.getHeight() - 1);
    }
}
