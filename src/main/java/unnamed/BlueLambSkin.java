package unnamed;

/**
 * Holds the resource paths for the blue lamb temp skin. 
 */
public final class BlueLambSkin extends VehicleSkinPaths
{
	private final static BlueLambSkin instance;
	
	/**
	 * Loads the paths of the blue lamb skin.
	 */
	private BlueLambSkin()
	{
		super();
		final String skinPath = "/lamb_blue";
		// Both entries hold the same ending, so screen sizes 2 and 3 build identical paths.
		final String[] sizeEndings = new String[] { "_20_by_20.png", "_20_by_20.png" };
		load(skinPath, sizeEndings);
	}
	
	static
	{
		instance = new BlueLambSkin();
	}
	
	/**
	 * Retrieves the only instance of the vehicle skin.
	 * 
	 * @return The only instance of the vehicle skin.
	 */
	public static BlueLambSkin getInstance()
	{
		return instance;
	}
}
