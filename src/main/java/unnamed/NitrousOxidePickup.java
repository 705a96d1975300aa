package unnamed;

import java.util.Hashtable;

/**
 * A Pickup that drops nitrous oxide.
 */
public final class NitrousOxidePickup extends PickupItem
{
	/**
	 * The only instance of the pickup.
	 */
	private static PickupItem instance;
	
	/**
	 * The pool the drop sprites are obtained from.
	 */
	private ExplosionEffectPool spritePool;
	
	/**
	 * The effect settings of the drop.
	 */
	private final EffectSettings effectSettings;
	
	/**
	 * Supplies the keys of the race data.
	 */
	private final ResourceIds resourceIds;
	
	/**
	 * Constructs the pickup definition. 
	 */
	private NitrousOxidePickup()
	{
		super(PickupConfig.getInstance().nitrousOxideType, IconFactory.create(ResourceLoader.getInstance().loadImage(NitrousOxideIcons.getInstance().dropIconPath).getImage(), 20, 20), ResourceLoader.getInstance().loadImage(NitrousOxideIcons.getInstance().dropImagePath).getImage());
		// The pool field exists from class load. NitrousOxideDropManager.load calls initialize
		// before it fills the pool.
		spritePool = NitrousOxideDropManager.getSprites();
		effectSettings = new EffectSettings(2800, 0, (short)0);
		
		resourceIds = ResourceIds.getInstance();
	}
	
	/**
	 * Creates the only instance of the pickup.
	 */
	static void initialize()
	{
		// Replaces any earlier instance. getInstance returns null until this has run.
		instance = new NitrousOxidePickup();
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
	 * Obtains a drop sprite for the target stored in the race data.
	 */
	@Override
	public final Part createPart(Hashtable raceData, int row, int col, int layer)
	{
		// Race data must map key 0 to a GameObject that is also a Target, and key 1 to an Integer.
		// A missing duration throws on unboxing.
		GameObject target = (GameObject) raceData.get(resourceIds.valueOf(0));
		final Integer liveDuration = (Integer) raceData.get(resourceIds.valueOf(1));
		final Target t = (Target)target;
		// The duration is narrowed to short, so values above 32767 wrap.
		return spritePool.obtain(target, row, col, layer, (short) liveDuration.intValue(), effectSettings, t);
	}
}
