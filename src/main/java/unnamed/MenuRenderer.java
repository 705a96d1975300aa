/*
 * Draws a titled menu panel in a screen region: the menu view at the region's origin, the camera
 * viewport, the "MENU" title four pixels in from the left edge at a computed height, then an
 * outline. setViewport recomputes that height and resizes the view, and GameScreen calls it on
 * display changes.
 */
package unnamed;

public final class MenuRenderer extends Renderer {
    private int menuOffsetY;
    protected final Drawer drawer = Drawer.getInstance();
    private final FontRenderer fonts = FontRenderer.getInstance();
    private final Viewport camera;
    private final String title;
    private ScreenSize viewport;
    private MenuViewBase menuView;

    public MenuRenderer(ScreenSize viewport, Viewport camera) {
        this.camera = camera;
        this.title = "MENU";
        this.viewport = viewport;
        int x = this.viewport.getWidth();
        int y = this.viewport.getHeight();
        this.menuView = new MenuView(x, y, Config.getInstance().menuBackground);
        setViewport(viewport);
    }

    @Override
    public final void draw(Graphics graphics) {
        Point vpPos = this.viewport.getOrigin();
        int x = vpPos.getX();
        int y = vpPos.getY();
        int width = this.viewport.getWidth();
        int height = this.viewport.getHeight();
        this.menuView.draw(graphics, x, y);
        Drawer.render(graphics, camera);
        FontRenderer.drawText(graphics, title, x + 4, menuOffsetY + y);
        // A frame around the panel, drawn last over its edge.
        graphics.drawRect(x, y, width - 1, height - 1);
    }

    public final void setViewport(ScreenSize viewport) {
        this.viewport = viewport;
        int screenHeight = viewport.getHeight();
        Metrics fontMetrics = Metrics.getInstance();
        int lineSpacing = fontMetrics.lineHeight;
        // vertical offset that centres the title above four text lines
        screenHeight = (screenHeight - lineSpacing * 4) >> 1;
        menuOffsetY = screenHeight;

        ScreenSize size = this.viewport;
        int screenWidth = size.getWidth();
        int height = size.getHeight();
        // The constructor always stores a MenuView here, so this cast holds.
        MenuView menuView = (MenuView) this.menuView;
        menuView.setWidth(screenWidth);
        menuView.setHeight(height);
    }


}
