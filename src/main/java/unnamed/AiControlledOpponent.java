package unnamed;

/**
 * An Ai Controlled opponent.
 * 
 * Sets up the AI brain. 
 */
public final class AiControlledOpponent extends OpponentVehicle
{
	/**
	 * The value of the base color, drawn before the vehicle is rendered.
	 */
	private int baseColor;
	
	/**
	 * Constructs The AI controlled opponent. 
	 * 
	 * @param name The name of the vehicle.
	 * @param color The color of the vehicle.
	 * @param aStats The stats of the vehicle.
	 * @param physicsConfig The configuration for the vehicles physics.
	 * @param source The source of the vehicle.
	 * @param gameScreen The screen in which the vehicle appears.
	 * @param pathTracker The path tracker of the vehicle. 
	 * @param startRow The initial row in the racing grid.
	 * @param startCol The initial column in the racing grid.
	 */
	public AiControlledOpponent(String name, Color color, VehicleStats aStats, PhysicsConfig physicsConfig, ValueSource source, GameScreen gameScreen, PathTracker pathTracker, int startRow, int startCol)
	{
		super(name, color, aStats, physicsConfig, source, gameScreen, pathTracker, startRow, startCol);
		
		// Read once at construction. Later changes to the configured base color do not reach this
		// vehicle.
		baseColor = GameConfig.getInstance().baseColor.getValue();
		
		gameScreen.getGameContext();
		
		// Overrides the OpponentVehicle brain.
		setBrain(new AiDriver(this));
	}
	
	/*
	 * Applies the base color value to the graphics before rendering.
	 */
	@Override
	public final void onRender(Graphics graphics)
	{
		// The frame is drawn before super so the vehicle renders over it.
		graphics.drawFrame(baseColor);
		
		super.onRender(graphics);
	}
}
