/*
 * Not a singleton: each caller makes its own, with an empty apply.
 */
package unnamed;

/**
 * Each object draws itself straight to the frame: nothing to set up.
 */
public final class SimpleRenderStrategy implements RenderStrategy {
    @Override
    public void apply() {
    }
}
