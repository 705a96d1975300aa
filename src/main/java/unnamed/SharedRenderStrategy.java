/*
 * A single shared instance whose apply does nothing, so every race object can be handed the same
 * object.
 */
package unnamed;

/**
 * One strategy shared by all race objects; the frame's Graphics is shared already, so nothing to
 * set up.
 */
public final class SharedRenderStrategy implements RenderStrategy {
    private static final SharedRenderStrategy instance = new SharedRenderStrategy();

    public static SharedRenderStrategy getInstance() {
        return instance;
    }

    @Override
    public void apply() {
    }
}
