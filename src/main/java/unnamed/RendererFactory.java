/*
 * Holds one anonymous Renderer whose draw does nothing and always returns that same instance, so
 * identity comparisons hold.
 */
package unnamed;

/**
 * Gives the shared renderer that draws nothing; screens compare against it by identity.
 */
public final class RendererFactory {
    private static final Renderer empty = new Renderer() {
        @Override
        public void draw(Graphics graphics) {
        }
    };

    public static Renderer empty() {
        return empty;
    }
}
