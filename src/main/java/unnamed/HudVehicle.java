/*
 * A HUD race car that keeps a reference to the motion object its physics config returns, so later
 * limit changes act on that object.
 */
package unnamed;

/**
 * A car shown with the HUD (the player's); handling is its motion, whose limit can be lowered.
 */
public class HudVehicle extends HudRaceScreen {
    protected final ClampedMotion handling;

    public HudVehicle(String name, Color color, PhysicsConfig physicsConfig, GameScreen gameScreen, ValueSource source, PathTracker pathTracker, int startRow, int startCol) {
        super(name, color, physicsConfig, gameScreen, source, pathTracker, startRow, startCol);
        handling = physicsConfig.getMotion();
    }
}
