/*
 * Single hook, apply, that sets up drawing for one race object.
 */
package unnamed;

/**
 * How a race object's drawing is set up when it enters the race.
 */
public interface RenderStrategy {
    void apply();
}
