package unnamed;

/**
 * An Opponent vehicle.
 * 
 * Holds the brain and the vehicle stats. 
 */
public class OpponentVehicle extends PhysicsVehicle implements VehicleRole
{
	/*
	 * Always true for this vehicle type.
	 */
	@Override
	public final boolean isAiControlled()
	{
		// Final, so every opponent subclass reports AI control.
		return true;
	}

	/**
	 * The brain of the vehicle.
	 */
	private Brain brain;
	
	/**
	 * Backing storage for the vehicle stats.
	 */
	private VehicleStats vehicleStats;
	
	/**
	 * Creates the opponent vehicle.
	 * 
	 * @param name The name of the vehicle.
	 * @param color The color of the vehicle.
	 * @param aVehicleStats The stats of the vehicle.
	 * @param physicsConfig The configuration of the vehicles physics.
	 * @param source The source of the vehicle.
	 * @param gameScreen The screen in which the vehicle appears.
	 * @param pathTracker The path tracker of the vehicle. 
	 * @param startRow The initial row in the racing grid.
	 * @param startCol The initial column in the racing grid.
	 * 
	 * @see PhysicsVehicle
	 */
	public OpponentVehicle(String name, Color color, VehicleStats aVehicleStats, PhysicsConfig physicsConfig,
						   ValueSource source, GameScreen gameScreen,
						   PathTracker pathTracker, int startRow, int startCol)
	{
		// No brain is set here. getBrain returns null until a subclass calls setBrain.
		super(name, color, physicsConfig, source, gameScreen, pathTracker, startRow, startCol);

		vehicleStats = aVehicleStats;
	}
	
	/**
	 * Gets the stats of the vehicle.
	 * 
	 * @return The Vehicle stats for this vehicle.
	 */
	@Override
	public final VehicleStats getVehicleStats()
	{
		return vehicleStats;
	}

	@Override
	public final void onLapCompleted(MissedCellTracker tracker)
	{
		// The base readiness runs first. The brain must already be an AiDriver, or the cast
		// throws.
		super.onLapCompleted(tracker);
		
		// Resets the path finding.
		((AiDriver)getBrain()).resetPathFinder();
	}
	
	/**
	 * Sets the brain of the vehicle.
	 * 
	 * @param aBrain The brain to set for the vehicle.
	 */
	protected final void setBrain(Brain aBrain)
	{
		// Subclasses call this from their constructor to install the brain.
		brain = aBrain;
	}
	
	@Override
	public final Brain getBrain()
	{
		return brain;
	}
}
