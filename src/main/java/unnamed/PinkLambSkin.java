package unnamed;

/**
 * Holds the resource paths for the pink lamb temp skin. 
 */
public final class PinkLambSkin extends VehicleSkinPaths
{
	private final static PinkLambSkin instance;
	
	/**
	 * Loads the paths of the pink lamb skin.
	 */
	private PinkLambSkin()
	{
		super();
		final String skinPath = "/lamb_pink";
		// Both entries hold the same ending, so screen sizes 2 and 3 build identical paths.
		final String[] sizeEndings = new String[] { "_20_by_20.png", "_20_by_20.png" };
		load(skinPath, sizeEndings);
	}
	
	static
	{
		instance = new PinkLambSkin();
	}
	
	/**
	 * Retrieves the only instance of the vehicle skin.
	 * 
	 * @return The only instance of the vehicle skin.
	 */
	public static PinkLambSkin getInstance()
	{
		return instance;
	}
}
