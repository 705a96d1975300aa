package unnamed;

/**
 * Manages the body sprite and the sprites of the four tires. 
 * Always synchronizes to the body sprite. 
 */
public final class SpeedSyncedDriver extends AnimatedSprite
{
	/**
	 * Distance tracker for syncing the front tires to the body.
	 */
	private int tickCounter;
	
	/**
	 * A temporary speed info object.
	 */
	private final SpeedInfo reusableSpeed;
	
	/**
	 * Factory utility for post processing the body.
	 */
	private final SpeedTableFactory speedTable;
	
	/**
	 * Fake Axis representing the left front tire.
	 */
	private final Axis frontLeftTire;
	
	/**
	 * Fake Axis representing the right front tire.
	 */
	private final Axis frontRightTire;
	
	/**
	 * Fake Axis representing the rear left tire.
	 */
	private final Axis rearLeftTire;
	
	/**
	 * Fake Axis representing the rear right tire.
	 */
	private final Axis rearRightTire;
	
	/**
	 * The actual Axis representing the front left tire.
	 */
	private final Axis frontLeftPos;
	
	/**
	 * The actual Axis representing the front right tire.
	 */
	private final Axis frontRightPos;
	
	/**
	 * The actual Axis representing the rear left tire.
	 */
	private final Axis rearLeftPos;
	
	/**
	 * The actual Axis representing the rear right tire.
	 */
	private final Axis rearRightPos;

	/**
	 * The body's animated sprite, the one drawn.
	 */
	private final AnimatedSprite bodySprite;

	/**
	 * The front right tire's animated sprite.
	 */
	private final AnimatedSprite frontRightSprite;

	/**
	 * The front left tire's animated sprite.
	 */
	private final AnimatedSprite frontLeftSprite;

	/**
	 * The rear right tire's animated sprite.
	 */
	private final AnimatedSprite rearRightSprite;

	/**
	 * The rear left tire's animated sprite.
	 */
	private final AnimatedSprite rearLeftSprite;

	/**
	 * Constructs the SpeedSyncedDriver.
	 * 
	 * @param bodySource The source of the body sprite.
	 * @param frontRightSource The source of the front right tire's sprite.
	 * @param frontLeftSource The source of the front left tire's sprite.
	 * @param rearRightSource The source of the rear right tire's sprite.
	 * @param rearLeftSource The source of the rear left tire's sprite.
	 * @param frontRight The front right tire.
	 * @param frontLeft The front left tire.
	 * @param rearRight The rear right tire.
	 * @param rearLeft The rear left tire.
	 */
	public SpeedSyncedDriver(ValueSource bodySource, ValueSource frontRightSource, ValueSource frontLeftSource, ValueSource rearRightSource, ValueSource rearLeftSource, Axis frontRight, Axis frontLeft, Axis rearRight, Axis rearLeft)
	{
		// This is a scratch object. Each getSpeedInfo call overwrites and returns it, so callers
		// must not keep it across calls.
		reusableSpeed = SpeedInfo.create(90);
		speedTable = SpeedTableFactory.getInstance();
		// The copies receive each speed change. The axes passed in are kept unchanged and handed
		// to applySpeed as the second argument.
		frontLeftTire = frontLeft.copy();
		frontRightTire = frontRight.copy();
		rearLeftTire = rearLeft.copy();
		rearRightTire = rearRight.copy();
		frontLeftPos = frontLeft;
		frontRightPos = frontRight;
		rearLeftPos = rearLeft;
		rearRightPos = rearRight;
		// Each source must hold an AnimatedSprite. Any other value fails here with a
		// ClassCastException.
		bodySprite = (AnimatedSprite)bodySource.getValue();
		frontRightSprite = (AnimatedSprite)frontRightSource.getValue();
		frontLeftSprite = (AnimatedSprite)frontLeftSource.getValue();
		rearRightSprite = (AnimatedSprite)rearRightSource.getValue();
		rearLeftSprite = (AnimatedSprite)rearLeftSource.getValue();
		// Applied once here so the tires match the body's speed before any setter runs.
		applySpeedToTires();
	}
	
	/**
	 * Applies the current body sprite speed to all the tires.
	 */
	private void applySpeedToTires()
	{
		// The body's speed is mirrored against 540 before the lookup. A speed of 40 looks up index
		// 500, and a speed of 540 looks up 0.
		int index = bodySprite.getSpeedInfo().getSpeed();
		final int max = 540;
		index = max - index;
		short speed = speedTable.lookup(index);
		frontRightTire.applySpeed(speed, frontRightPos);
		frontLeftTire.applySpeed(speed, frontLeftPos);
		rearRightTire.applySpeed(speed, rearRightPos);
		rearLeftTire.applySpeed(speed, rearLeftPos);
	}
	
	/**
	 * Sets the current speed for all the drivers. 
	 * Applies the post processed speed to all 4 tires.
	 * 
	 * @param speed The speed to set the drivers too.
	 */
	@Override
	public final void setSpeed(int speed)
	{
		// Every setter zeroes the tick counter, so getDistance equals the body's distance right
		// after the call.
		tickCounter = 0;
		// The body is updated first because applySpeedToTires reads the body's speed info.
		bodySprite.setSpeed(speed);
		applySpeedToTires();
		frontRightSprite.setSpeed(speed);
		frontLeftSprite.setSpeed(speed);
		rearRightSprite.setSpeed(speed);
		rearLeftSprite.setSpeed(speed);
	}
	
	/**
	 * Sets the current state for all the drivers. 
	 * Applies the post processed speed to all 4 tires.
	 * 
	 * @param state The state to set the drivers too.
	 */
	@Override
	public final void setState(DriveState state)
	{
		tickCounter = 0;
		// The body goes first so the tires see the new state.
		bodySprite.setState(state);
		applySpeedToTires();
		frontRightSprite.setState(state);
		frontLeftSprite.setState(state);
		rearRightSprite.setState(state);
		rearLeftSprite.setState(state);
	}
	
	/**
	 * Draws the body sprite.
	 * 
	 * @param graphics The graphics used if need be.
	 * @param x The x (ViewPort x) used if need be.
	 * @param y The y (ViewPort y) used if need be.
	 */
	@Override
	public final void drawDrivers(Graphics graphics, int x, int y)
	{
		// Only the body sprite is drawn.
		bodySprite.drawDrivers(graphics, x, y);
	}
	
	/**
	 * Sets the track for all the drivers. 
	 * Applies the post processed speed to all 4 tires.
	 * 
	 * @param track The track to set the drivers too.
	 */
	@Override
	public final void setTrack(Track track)
	{
		tickCounter = 0;
		// The body goes first so the tires see the new track.
		bodySprite.setTrack(track);
		applySpeedToTires();
		frontRightSprite.setTrack(track);
		frontLeftSprite.setTrack(track);
		rearRightSprite.setTrack(track);
		rearLeftSprite.setTrack(track);
	}
	
	/**
	 * Sets the gear for all the drivers. 
	 * 
	 * @param gear The gear to set the drivers too.
	 */
	@Override
	public final void setGear(short gear)
	{
		tickCounter = 0;
		// The body goes first so the tires see the new gear.
		bodySprite.setGear(gear);
		applySpeedToTires();
		frontRightSprite.setGear(gear);
		frontLeftSprite.setGear(gear);
		rearRightSprite.setGear(gear);
		rearLeftSprite.setGear(gear);
	}
	
	/**
	 * Gets the distance of the body sprite plus the tick counter.
	 * 
	 * @return The distance of the body with the pending slides.
	 */
	@Override
	public final int getDistance()
	{
		// The counter holds slides not yet applied to the body. For example, body distance 10
		// after two slideForward calls reports 12.
		return bodySprite.getDistance() + tickCounter;
	}

	/**
	 * Gets the engine speed.
	 * 
	 * @return The engine speed.
	 */
	@Override
	public final int getEngineSpeed()
	{
		// Returns the RPM, the same value as getRpm.
		return bodySprite.getRpm();
	}
	
	/**
	 * Gets the RPM of the engine. 
	 * 
	 * @return The RPM of the engine.
	 */
	@Override
	public final int getRpm()
	{
		return bodySprite.getRpm();
	}
	
	/**
	 * Slides the tick counter forward, then moves the left and right drivers forward twice.
	 */
	@Override
	public final void slideForward()
	{
		// The front tires move two steps per tick while the body stays put. After 3 calls they
		// are 6 steps ahead. syncToBody then moves the body 3 forward and them 3 back, leaving
		// all three at +3.
		tickCounter++;
		frontRightSprite.slideForward();
		frontRightSprite.slideForward();
		frontLeftSprite.slideForward();
		frontLeftSprite.slideForward();
	}
	
	/**
	 * Slides the tick counter backward, then moves the left and right drivers backward twice.
	 */
	@Override
	public final void slideBackward()
	{
		tickCounter--;
		frontRightSprite.slideBackward();
		frontRightSprite.slideBackward();
		frontLeftSprite.slideBackward();
		frontLeftSprite.slideBackward();
	}
	
	/**
	 * Gets the body's speed info, projected by the pending slides.
	 * 
	 * @return The projected speed info.
	 */
	@Override
	public final SpeedInfo getSpeedInfo()
	{
		// Projects the body's speed by the pending ticks. Speed 100, acceleration 5 and counter 3
		// look up 115.
		final SpeedInfo info = bodySprite.getSpeedInfo();
		short speed = info.getSpeed();
		int accel = info.getAcceleration().getAmount();
		int delta = accel * tickCounter;
		reusableSpeed.setSpeed(speedTable.lookup(delta + speed));
		return reusableSpeed;
	}

	/**
	 * Tells the four tire sprites to stop. 
	 */
	public final void stopTires()
	{
		// The body sprite keeps running. Only the four tires stop.
		frontRightSprite.stop();
		frontLeftSprite.stop();
		rearRightSprite.stop();
		rearLeftSprite.stop();
	}
	
	/**
	 * Tells the four tire sprites to resume. 
	 */
	public final void resumeTires()
	{
		frontRightSprite.resume();
		frontLeftSprite.resume();
		rearRightSprite.resume();
		rearLeftSprite.resume();
	}
	
	/**
	 * Use the tick counter to slide the left/right tires 
	 * into sync with the body sprite, one step at a time.
	 */
	public final void syncToBody()
	{
		// Each pass moves the counter one step toward 0. setState and setTrack zero the counter but
		// leave the tires apart, so the loop also ends once the counter is 0.
		while (tickCounter != 0 && frontRightSprite.getDistance() != bodySprite.getDistance())
		{
			if (tickCounter > 0)
			{
				tickCounter--;
				bodySprite.slideForward();
				// The tires are re-applied after every body step because their speed comes from
				// the body.
				applySpeedToTires();
				frontRightSprite.slideBackward();
				frontLeftSprite.slideBackward();
				// The rear tires move in the body's direction, not in the front tires'
				// direction.
				rearRightSprite.slideForward();
				rearLeftSprite.slideForward();
			}
			else if (tickCounter < 0)
			{
				tickCounter++;
				bodySprite.slideBackward();
				applySpeedToTires();
				frontRightSprite.slideForward();
				frontLeftSprite.slideForward();
				rearRightSprite.slideBackward();
				rearLeftSprite.slideBackward();
			}
		}
	}

	/**
	 * Returns the body sprite for reading its state.
	 *
	 * @return The body sprite.
	 */
	public final AnimatedSprite getBodySprite()
	{
		// Callers get the raw body distance, without the tick counter that getDistance adds.
		return bodySprite;
	}
}
