package unnamed;

/**
 * Nitrous oxide drop sprite, drawn on the gauge of its vehicle.
 */
public final class NitrousOxideDropSprite extends ExplosionSprite
{
	private int maxFrames;
	private int framesApplied;
	private final SoundQueue sound;
	private final Velocity velocity;

	/**
	 * Constructor initializes the sprite.
	 * 
	 * @param gauge The gauge to be used for drawing. 
	 * @param velocity The velocity applied to the owner on each update.
	 */
	public NitrousOxideDropSprite(BaseGauge gauge, Velocity velocity)
	{
		// The sheet is loaded from RedLambSkin's boost path.
		super(new DropBehavior(), ResourceLoader.getInstance().loadImage(RedLambSkin.getInstance().boostPath).getImage(), new Bounds(BoundsConfig.getInstance().collisionShape, 10, 10), gauge);
		maxFrames = 7;
		framesApplied = 0;
		sound = SecondarySoundQueueHolder.getInstance();
		this.velocity = velocity;

	}
	
	/**
	 * Draws the sprite on the gauge of the owning vehicle, 
	 * synced with the body sprite distance.
	 */
	@Override
	public final void paint(Graphics graphics)
	{
		final RaceTrackScreen vehicle = (RaceTrackScreen)getTarget();
		final BaseGauge gauge = (BaseGauge) vehicle.getViewport();
		final int x = gauge.getX();
		final int y = gauge.getY();
		
		// The owner's controller must be a SpeedSyncedDriver. The sprite speed follows the raw
		// body distance.
		final SpeedSyncedDriver driver = (SpeedSyncedDriver)vehicle.getController();
		final AnimatedSprite body = driver.getBodySprite();
		final int distance = body.getDistance();
		
		final AnimatedSprite boostSprite = (AnimatedSprite)getCurrentRenderer();
		boostSprite.setSpeed(distance);
		boostSprite.drawDrivers(graphics, x, y);
		
	}


	@Override
	public final void tick(GameEvent tick)
	{
		final RaceTrackScreen vehicle = ((RaceTrackScreen)getTarget());
		// The sprite follows the owner's layer on every update.
		moveTo(positionX, positionY, vehicle.getLayer());

		// The sound is queued on every update, including the one that deactivates.
		sound.add(BoostSound.getSound());
		
		// Applies the velocity to the owner for a limited number of updates.
		if (framesApplied < maxFrames)
		{

				// Velocity is applied on 7 updates after a reset. The eighth update deactivates.
				framesApplied++;
				final VelocityConsumer consumer = (VelocityConsumer) getTarget();
				consumer.apply(velocity);

		}
		else 
		{
			setActive(true);
		}
		
			
	}
	
	
	 /* 
		 * Places the sprite with an offset of 5 and restarts the frame count.
		 */
		@Override
		public final void place(int row, int col, int layer)
		{
			// Offset by 5 in both row and column. The count restarts so a reused pooled sprite
			// applies velocity again.
			setPosition(row + 5, col + 5, layer);
			this.sound.add(BoostSound.getSound());
			framesApplied = 0;
		}
}
