/*
 * One shared MenuCommand constant, built once when the class loads.
 */
package unnamed;

/**
 * The command offered when the orientation sensor can steer.
 */
public final class FeatureKey {
    public static final MenuCommand ORIENTATION = new MenuCommand("Orientation Sensor Input", 1, 4);
}
