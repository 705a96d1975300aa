/*
 * render is static and returns without drawing anything, whatever graphics and viewport are
 * passed. getInstance gives the shared instance.
 */
package unnamed;

/**
 * Draws the game world at a viewport; the screens draw their worlds themselves (their base
 * renderer), so it has nothing to draw.
 */
public final class Drawer {
    private static final Drawer instance = new Drawer();

    public static Drawer getInstance() {
        return instance;
    }

    public static void render(Graphics graphics, Viewport viewport) {
    }
}
