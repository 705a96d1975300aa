package unnamed;

/**
 * A Player vehicle.
 * 
 * Sets up the brain and holds the vehicle stats. 
 */
public class PlayerVehicle extends HudVehicle implements VehicleRole
{
	/*
	 * Always true for this vehicle type.
	 */
	@Override
	public final boolean isAiControlled()
	{
		// This method is final, so this type and every subclass report AI control.
		return true;
	}

	/*
	 * The brain of the vehicle.
	 */
	private Brain brain;
	
	/**
	 * The stats that describe the vehicles attributes.
	 */
	private VehicleStats vehicleStats;
	
	/**
	 * Constructs the PlayerVehicle. 
	 * 
	 * @param name The name of the vehicle.
	 * @param color The color of the vehicle.
	 * @param aVehicleStats The stats of the vehicle.
	 * @param physicsConfig The configuration of the vehicles physics.
	 * @param gameScreen The screen in which the vehicle appears.
	 * @param source The source of the vehicle.
	 * @param pathTracker The path tracker of the vehicle. 
	 * @param startRow The initial row in the racing grid.
	 * @param startCol The initial column in the racing grid.
	 */
	public PlayerVehicle(String name, Color color, VehicleStats aVehicleStats, PhysicsConfig physicsConfig,
						 GameScreen gameScreen, ValueSource source, PathTracker pathTracker, int startRow, int startCol)
	{
		super(name, color, physicsConfig, gameScreen, source, pathTracker, startRow, startCol);

		// Creates a brain instance for this vehicle.
		setBrain(new PlayerBrain(this));

		// Sets the handling limit.
		handling.setLimit(970);

		// Stats are stored after the brain is created, so a brain constructor that calls
		// getVehicleStats here would get null.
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

	/*
	 * Updates the vehicle. 
	 * Processes input.
	 */
	@Override
	public final void onUpdate(TickContext tick)
	{
		// The base update runs before the action queue is processed.
		super.onUpdate(tick);

		// Processes input.
		getActionQueue().process();
	}

	/*
	 * After super executes, resets the AI path finder.
	 */
	@Override
	public final void onLapCompleted(MissedCellTracker tracker)
	{
		// Requires the brain to be an AiDriver, such as the one AiControlledVehicle installs.
		// Otherwise the cast throws.
		super.onLapCompleted(tracker);

		// Resets the AI path finder.
		((AiDriver)getBrain()).resetPathFinder();
	}

	/**
	 * Sets the brain of the vehicle.
	 * 
	 * @param aBrain The brain to set for the vehicle.
	 */
	protected final void setBrain(Brain aBrain)
	{
		// Final, so subclasses replace the brain by calling this method rather than overriding it.
		brain = aBrain;
	}

	@Override
	public final Brain getBrain()
	{
		return brain;
	}
}
