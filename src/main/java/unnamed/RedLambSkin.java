package unnamed;

/**
 * Holds the resource paths for the red lamb temp skin. 
 */
public final class RedLambSkin extends VehicleSkinPaths
{
	private final static RedLambSkin instance;
	
	static
	{
		instance = new RedLambSkin();
	}

	/**
	 * Loads the paths of the red lamb skin.
	 */
	private RedLambSkin()
	{
		super();
		final String skinPath = "/lamb_red";
		// Both entries hold the same ending, so screen sizes 2 and 3 build identical paths.
		final String[] sizeEndings = new String[] { "_20_by_20.png", "_20_by_20.png" };
		load(skinPath, sizeEndings);
	}
	
	/**
	 * Retrieves the only instance of the vehicle skin.
	 * 
	 * @return The only instance of the vehicle skin.
	 */
	public static RedLambSkin getInstance()
	{
		return instance;
	}
}
