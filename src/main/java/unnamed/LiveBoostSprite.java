package unnamed;

/**
 * Live boost sprite, synced with the sprite of its target.
 */
public final class LiveBoostSprite extends ExplosionSprite
{
	/**
	 * The number of updates since the last reset.
	 */
	protected int framesApplied = 0;
	
	/**
	 * The number of updates after which the sprite deactivates.
	 */
	private int maxFrames = 70;
	
	private final EventDispatcher effects;
	private final SoundQueue sound;
	private final Sound soundEffect;

	/**
	 * Constructor initializes the sprite.
	 * 
	 * @param gauge The gauge to be used for drawing. 
	 */
	public LiveBoostSprite(BaseGauge gauge)
	{
		// The sprites come from the missile resources for the weapon color.
		this(new SpriteGroup(MissileWeaponResources.forColor(GameConfig.getInstance().weaponColor)), gauge);
	}

	private LiveBoostSprite(SpriteGroup spriteSheet, BaseGauge gauge)
	{
		super(new BoostBehavior(), spriteSheet, new Bounds(BoundsConfig.getInstance().collisionShape, 10, 10), gauge);
		effects = EventDispatcher.getInstance();
		sound = SecondarySoundQueueHolder.getInstance();
		soundEffect = BoostSound.getSound();
	}
	
	/*
	 * Syncs the live boost sprite animation with the sprite of the target.
	 */
	@Override
	public final void start(PooledObject target, short hit, short offset, EffectTiming settings,
							ScoreSink owner)
	{
		// The base start runs before the group is synced below.
		super.start(target, hit, offset, settings, owner);

		// The target must be a car driven by a SpeedSyncedDriver, and this sprite must be a
		// SpriteGroup of AnimatedSprites.
		final SpeedSyncedDriver driver = (SpeedSyncedDriver) ((RaceTrackScreen) target).getController();
		final AnimatedSprite body = driver.getBodySprite();
		
		final SpriteGroup group = (SpriteGroup) defaultRenderer;
		final Object[] sprites = group.getSprites();
		
		for (int index = sprites.length-1; index >= 0; index--)
		{
			final AnimatedSprite animation = (AnimatedSprite) sprites[index];
			// Every sprite in the group gets the target animation's current distance, so they
			// start on the same frame.
			animation.setSpeed(body.getDistance());
		}
	}

	/*
	 * Deactivates the sprite and unregisters it while still active.
	 */
	@Override
	public final void setActive(boolean removeFromViewPort)
	{
		super.setActive(removeFromViewPort);

		// Unregisters only if the sprite is still active after the base deactivation. place does
		// the matching register.
		if (isActive())
		{
			effects.unregister(this);
		}
	
	}

	@Override
	public final void step(int i)
	{
		super.step(i);
	}

	/*
	 * Plays the boost sound, advances the sprites and deactivates after the maximum frames.
	 */
	@Override
	public final void tick(GameEvent tick)
	{
		super.tick(tick);

		sound.add(soundEffect);
		
		final SpriteGroup group = (SpriteGroup) defaultRenderer;
		group.advance();
		
		// Deactivates on the 71st update after a reset, when the count first exceeds 70.
		framesApplied++;
		if (framesApplied > maxFrames)
		{
			setActive(true);
		}
	}
	
	/*
	 * Sets the depth one above the base depth.
	 */
	@Override
	public final void setDepth(int ignored)
	{
		// The argument is ignored. The depth becomes getDepth() + 1.
		depth = getDepth() + 1;
	}
	
	 /* 
		 * Places the sprite with an offset of 5, restarts the frame count and registers it.
		 */
		@Override
		public final void place(int row, int col, int layer)
		{
			// Each reset registers the sprite again and restarts its 70-update lifetime.
			setPosition(row + 5, col + 5, layer);
			framesApplied = 0;
			
			effects.register(this);
		}
}
