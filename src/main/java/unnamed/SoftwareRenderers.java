/*
 * Has no instances; each create call returns a new CanvasRenderer.
 */
package unnamed;

/**
 * Makes the Graphics used when drawing in software on an Android Canvas.
 */
public final class SoftwareRenderers {
    private SoftwareRenderers() {
    }

    public static CanvasRenderer create() {
        return new CanvasRenderer(false);
    }
}
