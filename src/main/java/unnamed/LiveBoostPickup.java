package unnamed;

import java.util.Hashtable;

/**
 * A Pickup that drops a live boost.
 */
public final class LiveBoostPickup extends PickupItem
{
	/**
	 * The only instance of the pickup.
	 */
	private static PickupItem instance;
	
	/**
	 * The pool the boost sprites are obtained from.
	 */
	private ExplosionEffectPool pool;
	
	/**
	 * The effect settings of the boost.
	 */
	private final EffectSettings effectSettings;
	
	/**
	 * Supplies the keys of the race data.
	 */
	private final ResourceIds resourceIds;
	
	/**
	 * Constructs the pickup definition. 
	 */
	private LiveBoostPickup()
	{
		// Icon and drop sheets come from the missile resources for the weapon color. forColor
		// throws if no entry matches that color.
		super(PickupConfig.getInstance().liveBoostType, IconFactory.create(ResourceLoader.getInstance().loadImage(MissileWeaponResources.forColor(GameConfig.getInstance().weaponColor).dropIconPath).getImage(), 10, 10), ResourceLoader.getInstance().loadImage(MissileWeaponResources.forColor(GameConfig.getInstance().weaponColor).dropPath).getImage());
		pool = LiveBoostDropManager.getSprites();
		effectSettings = new EffectSettings(12000, 6000, (short)10);
		
		resourceIds = ResourceIds.getInstance();
	}
	
	/**
	 * Creates the only instance of the pickup.
	 */
	public static void initialize()
	{
		// Called from LiveBoostDropManager.load before its pool is filled. getInstance returns
		// null until then.
		instance = new LiveBoostPickup();
	}
	
	/**
	 * Retrieves the only instance of the pickup definition.
	 * 
	 * @return The only instance of the pickup definition.
	 */
	public static PickupItem getInstance()
	{
		return instance;
	}
	
	@Override
	public final int getLayer()
	{
		return 3;
	}

	/*
	 * Obtains a boost sprite for the target stored in the race data.
	 */
	@Override
	public final Part createPart(Hashtable raceData, int row, int col, int layer)
	{
		// Race data must map key 0 to a GameObject that is also a Target, and key 1 to an Integer.
		// A missing duration throws on unboxing.
		GameObject target = (GameObject) raceData.get(resourceIds.valueOf(0));
		final Integer liveDuration = (Integer) raceData.get(resourceIds.valueOf(1));
		// The duration is narrowed to short, so values above 32767 wrap.
		return pool.obtain(target, row, col, layer, (short) liveDuration.intValue(), effectSettings, (Target) target);
	}
}
