/*
 * Registers a quad-sprite image factory as a side effect, so later ImageLoader.getInstance calls
 * return the GL cache, then returns a CanvasRenderer built with true.
 */
package unnamed;

/**
 * Makes the Graphics used on a GL or hardware-accelerated Canvas: smoothed (filtered bitmaps,
 * anti-aliased shapes and text). Images are then made as GL quad sprites (GlImageCache).
 */
public final class GlRenderers {
    private GlRenderers() {
    }

    public static CanvasRenderer create() {
        ImageFactoryRegistry.getInstance().setImageFactory(new QuadSpriteFactory());
        return new CanvasRenderer(true);
    }
}
