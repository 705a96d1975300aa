package unnamed;

/**
 * Manages the engine, left, right, brake, and horn drivers. 
 * Always synchronizes to the engine driver. 
 */
public final class SpeedSyncedDriver extends AnimatedSprite
{
	/**
	 * Distance tracker for syncing right/left channels to the engine.
	 */
	private int tickCounter;
	
	/**
	 * A temporary speed info object.
	 */
	private final SpeedInfo reusableSpeed;
	
	/**
	 * Factory utility for post processing the engine.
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
	 * Backing storage for the engine audio animated sprite driver.
	 */
	private final AnimatedSprite engineSound;

	/**
	 * Backing storage for the left audio animated sprite driver.
	 */
	private final AnimatedSprite leftSound;

	/**
	 * Backing storage for the right audio animated sprite driver.
	 */
	private final AnimatedSprite rightSound;

	/**
	 * Backing storage for the brake audio animated sprite driver.
	 */
	private final AnimatedSprite brakeSound;

	/**
	 * Backing storage for the horn audio animated sprite driver.
	 */
	private final AnimatedSprite hornSound;

	/**
	 * Constructs the SpeedSyncedDriver.
	 * 
	 * @param engineSource The source of the engine audio.
	 * @param leftSource The source of the left audio.
	 * @param rightSource The source of the right audio.
	 * @param brakeSource The source of the brake audio.
	 * @param hornSource The source of the horn audio.
	 * @param frontRight The front right tire.
	 * @param frontLeft The front left tire.
	 * @param rearRight The rear right tire.
	 * @param rearLeft The rear left tire.
	 */
	public SpeedSyncedDriver(ValueSource engineSource, ValueSource leftSource, ValueSource rightSource, ValueSource brakeSource, ValueSource hornSource, Axis frontRight, Axis frontLeft, Axis rearRight, Axis rearLeft)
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
		engineSound = (AnimatedSprite)engineSource.getValue();
		leftSound = (AnimatedSprite)leftSource.getValue();
		rightSound = (AnimatedSprite)rightSource.getValue();
		brakeSound = (AnimatedSprite)brakeSource.getValue();
		hornSound = (AnimatedSprite)hornSource.getValue();
		// Applied once here so the tires match the engine speed before any setter runs.
		applySpeedToTires();
	}
	
	/**
	 * Applies the current engine driver speed to all the tires.
	 */
	private void applySpeedToTires()
	{
		// The engine speed is mirrored against 540 before the lookup. A speed of 40 looks up index
		// 500, and a speed of 540 looks up 0.
		int index = engineSound.getSpeedInfo().getSpeed();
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
		// Every setter zeroes the tick counter, so getDistance equals the engine distance right
		// after the call.
		tickCounter = 0;
		// The engine is updated first because applySpeedToTires reads the engine's speed info.
		engineSound.setSpeed(speed);
		applySpeedToTires();
		leftSound.setSpeed(speed);
		rightSound.setSpeed(speed);
		brakeSound.setSpeed(speed);
		hornSound.setSpeed(speed);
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
		// The engine goes first so the tires see the new state.
		engineSound.setState(state);
		applySpeedToTires();
		leftSound.setState(state);
		rightSound.setState(state);
		brakeSound.setState(state);
		hornSound.setState(state);
	}
	
	/**
	 * Draws the engine driver.
	 * 
	 * @param graphics The graphics used if need be.
	 * @param x The x (ViewPort x) used if need be.
	 * @param y The y (ViewPort y) used if need be.
	 */
	@Override
	public final void drawDrivers(Graphics graphics, int x, int y)
	{
		// Only the engine driver is drawn.
		engineSound.drawDrivers(graphics, x, y);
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
		// The engine goes first so the tires see the new track.
		engineSound.setTrack(track);
		applySpeedToTires();
		leftSound.setTrack(track);
		rightSound.setTrack(track);
		brakeSound.setTrack(track);
		hornSound.setTrack(track);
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
		// The engine goes first so the tires see the new gear.
		engineSound.setGear(gear);
		applySpeedToTires();
		leftSound.setGear(gear);
		rightSound.setGear(gear);
		brakeSound.setGear(gear);
		hornSound.setGear(gear);
	}
	
	/**
	 * Gets the distance of the engine driver plus the tick counter.
	 * 
	 * @return The distance for the current audio channel.
	 */
	@Override
	public final int getDistance()
	{
		// The counter holds slides not yet applied to the engine. For example, engine distance 10
		// after two slideForward calls reports 12.
		return engineSound.getDistance() + tickCounter;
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
		return engineSound.getRpm();
	}
	
	/**
	 * Gets the RPM of the engine. 
	 * 
	 * @return The RPM of the engine.
	 */
	@Override
	public final int getRpm()
	{
		return engineSound.getRpm();
	}
	
	/**
	 * Slides the tick counter forward, then moves the left and right drivers forward twice.
	 */
	@Override
	public final void slideForward()
	{
		// Left and right move two steps per tick while the engine stays put. After 3 calls they
		// are 6 steps ahead. syncToEngine then moves the engine 3 forward and them 3 back, leaving
		// all three at +3.
		tickCounter++;
		leftSound.slideForward();
		leftSound.slideForward();
		rightSound.slideForward();
		rightSound.slideForward();
	}
	
	/**
	 * Slides the tick counter backward, then moves the left and right drivers backward twice.
	 */
	@Override
	public final void slideBackward()
	{
		tickCounter--;
		leftSound.slideBackward();
		leftSound.slideBackward();
		rightSound.slideBackward();
		rightSound.slideBackward();
	}
	
	/**
	 * Gets the speed info for the audio.
	 * 
	 * @return The speed info for the audio.
	 */
	@Override
	public final SpeedInfo getSpeedInfo()
	{
		// Projects the engine speed by the pending ticks. Speed 100, acceleration 5 and counter 3
		// look up 115.
		final SpeedInfo info = engineSound.getSpeedInfo();
		short speed = info.getSpeed();
		int accel = info.getAcceleration().getAmount();
		int delta = accel * tickCounter;
		reusableSpeed.setSpeed(speedTable.lookup(delta + speed));
		return reusableSpeed;
	}

	/**
	 * Tells left, right, brake and horn drivers to stop. 
	 */
	public final void stopSounds()
	{
		// The engine driver keeps running. Only the other four channels stop.
		leftSound.stop();
		rightSound.stop();
		brakeSound.stop();
		hornSound.stop();
	}
	
	/**
	 * Tells left, right, brake and horn drivers to resume. 
	 */
	public final void resumeSounds()
	{
		leftSound.resume();
		rightSound.resume();
		brakeSound.resume();
		hornSound.resume();
	}
	
	/**
	 * Use the tick counter to slide the left/right tires 
	 * into sync with the engine driver, one step at a time.
	 */
	public final void syncToEngine()
	{
		// Each pass moves the counter one step toward 0. setState and setTrack zero the counter but
		// leave the channels apart, so the loop also ends once the counter is 0.
		while (tickCounter != 0 && leftSound.getDistance() != engineSound.getDistance())
		{
			if (tickCounter > 0)
			{
				tickCounter--;
				engineSound.slideForward();
				// The tires are re-applied after every engine step because their speed comes from
				// the engine.
				applySpeedToTires();
				leftSound.slideBackward();
				rightSound.slideBackward();
				// Brake and horn move in the engine's direction, not in the left and right
				// direction.
				brakeSound.slideForward();
				hornSound.slideForward();
			}
			else if (tickCounter < 0)
			{
				tickCounter++;
				engineSound.slideBackward();
				applySpeedToTires();
				leftSound.slideForward();
				rightSound.slideForward();
				brakeSound.slideBackward();
				hornSound.slideBackward();
			}
		}
	}

	/**
	 * Returns the engine sound for reading its state.
	 *
	 * @return The engine sound.
	 */
	public final AnimatedSprite getEngineSound()
	{
		// Callers get the raw engine distance, without the tick counter that getDistance adds.
		return engineSound;
	}
}
