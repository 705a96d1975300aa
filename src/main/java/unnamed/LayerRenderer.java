/*
 * Base renderer that holds the context, area size and viewport for subclasses. Its draw outlines
 * the area from 0,0 to width minus 1 and height minus 1 in the frame colour.
 */
package unnamed;

/**
 * Renderer of a layer of the play field: an area of the given size seen through a viewport; it
 * outlines the area in its frame colour.
 */
public abstract class LayerRenderer extends Renderer {
    protected final Context context;
    protected final ScreenSize size;
    protected final Viewport viewport;
    /**
     * 0xFFFFFF is white in RGB; subclasses can set another colour before drawing.
     */
    protected int frame = 0xFFFFFF;

    protected LayerRenderer(Context context, ScreenSize size, Viewport viewport) {
        this.context = context;
        this.size = size;
        this.viewport = viewport;
    }

    @Override
    public void draw(Graphics graphics) {
        graphics.setColor(frame);
        graphics.drawRect(0, 0, size.getWidth() - 1, size.getHeight() - 1);
    }
}
