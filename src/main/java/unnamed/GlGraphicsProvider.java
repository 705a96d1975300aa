/*
 * Shares one GlGraphics among all GL views, so its GL, translation and color state carry over
 * between them until the next bind.
 */
package unnamed;

/**
 * Holds the one GlGraphics shared by the views that draw through OpenGL.
 */
public final class GlGraphicsProvider {
    private static final GlGraphicsProvider instance = new GlGraphicsProvider();
    private final GlGraphics glGraphics = new GlGraphics();

    public static GlGraphicsProvider getInstance() {
        return instance;
    }

    public GlGraphics getGlGraphics() {
        return glGraphics;
    }
}
