/*
 * Holds the two driving GameFeature objects, Auto Gear and Auto Gear Steering, as shared fields
 * reached through getInstance.
 */
package unnamed;

/**
 * Driving options: with auto gear a steering car keeps its speed up by itself.
 */
public final class ControlFeatures {
    private static final ControlFeatures instance = new ControlFeatures();
    public final GameFeature autoGearFeature = new GameFeature("Auto Gear");
    public final GameFeature autoGearSteeringFeature = new GameFeature("Auto Gear Steering");

    public static ControlFeatures getInstance() {
        return instance;
    }
}
