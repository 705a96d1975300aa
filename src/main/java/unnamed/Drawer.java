package unnamed;

/**
 * Draws the game world (the renderer set by the screen that plays it) from a viewport's origin.
 */
public final class Drawer {
    private static final Drawer instance = new Drawer();
    private Renderer world = RendererFactory.empty();

    public static Drawer getInstance() {
        return instance;
    }

    public final void setWorld(Renderer world) {
        this.world = world;
    }

    public static void render(Graphics graphics, Viewport viewport) {
        graphics.translate(viewport.getX(), viewport.getY());
        instance.world.draw(graphics);
        graphics.translate(-viewport.getX(), -viewport.getY());
    }
}
