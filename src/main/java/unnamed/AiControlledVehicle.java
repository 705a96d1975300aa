package unnamed;

/**
 * An AI controlled vehicle.
 * 
 * Sets up the AI brain. 
 */
public final class AiControlledVehicle extends PlayerVehicle
{
	/**
	 * Constructs The AI controlled vehicle. 
	 * 
	 * @param name The name of the vehicle.
	 * @param color The color of the vehicle.
	 * @param aStats The stats of the vehicle.
	 * @param physicsConfig The configuration of the vehicles physics.
	 * @param gameScreen The screen in which the vehicle appears.
	 * @param source The source of the vehicle.
	 * @param pathTracker The path tracker of the vehicle. 
	 * @param startRow The initial row in the racing grid.
	 * @param startCol The initial column in the racing grid.
	 */
	public AiControlledVehicle(String name, Color color, VehicleStats aStats, PhysicsConfig physicsConfig, GameScreen gameScreen, ValueSource source, PathTracker pathTracker, int startRow, int startCol)
	{
		// The parent's PlayerBrain is replaced only after the stats are stored, so AiDriver can
		// read them through getVehicleStats.
		super(name, color, aStats, physicsConfig, gameScreen,  source, pathTracker, startRow, startCol);

		// Overrides the PlayerVehicle brain.
		setBrain(new AiDriver(this));
	}
}
