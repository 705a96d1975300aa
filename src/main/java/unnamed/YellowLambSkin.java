package unnamed;

/**
 * Holds the resource paths for the yellow lamb temp skin. 
 */
public final class YellowLambSkin extends VehicleSkinPaths
{
	private final static YellowLambSkin instance;
	
	/**
	 * Loads the paths of the yellow lamb skin.
	 */
	private YellowLambSkin()
	{
		super();
		final String skinPath = "/lamb_yellow";
		// Both entries hold the same ending, so screen sizes 2 and 3 build identical paths here.
		final String[] sizeEndings = new String[] { "_20_by_20.png", "_20_by_20.png" };
		load(skinPath, sizeEndings);
	}
	
	static
	{
		instance = new YellowLambSkin();
	}
	
	/**
	 * Retrieves the only instance of the vehicle skin.
	 * 
	 * @return The only instance of the vehicle skin.
	 */
	public static YellowLambSkin getInstance()
	{
		return instance;
	}
}
