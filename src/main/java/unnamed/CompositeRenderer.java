/*
 * Paints one layered frame: a background sized to the game context, then the frame, then the child
 * renderers, then whatever the layer superclass draws on top.
 */
package unnamed;

public final class CompositeRenderer extends LayerRenderer {
    private final Renderer[] children;
    private final Background background;

    public CompositeRenderer(Context context, GameContext gameContext, Renderer[] children) {
        super(context, gameContext.getSize(), gameContext.getViewport());
        this.children = children;
        this.background = BackgroundFactory.create(gameContext.getSize());
    }

    @Override
    public final void draw(Graphics graphics) {
        background.paint(graphics);
        graphics.drawFrame(frame);
        // Children run from the last index down to zero, so children[0] is painted last and
        // appears above the others.
        for (int i = children.length - 1; i >= 0; i--) {
            children[i].draw(graphics);
        }
        super.draw(graphics);
    }
}
