/*
 * Adds no behaviour of its own: every argument, including the start row and column, passes
 * unchanged to CenteredRaceScreen.
 */
package unnamed;

/**
 * A car drawn where it is on the track (an opponent), not at the screen centre.
 */
public class PhysicsVehicle extends CenteredRaceScreen {
    public PhysicsVehicle(String name, Color color, PhysicsConfig physicsConfig, ValueSource source, GameScreen gameScreen, PathTracker pathTracker, int startRow, int startCol) {
        super(name, color, physicsConfig, source, gameScreen, pathTracker, startRow, startCol);
    }
}
